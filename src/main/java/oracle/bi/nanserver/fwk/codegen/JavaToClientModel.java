package oracle.bi.nanserver.fwk.codegen;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.annotation.AnnotationHelper;
import oracle.bi.nanserver.fwk.annotation.ClientModel;
import oracle.bi.nanserver.fwk.annotation.Remotable;
import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.util.ClassUtil;
import oracle.bi.nanserver.fwk.util.FileUtil;

/**
 * Utility class which generates ClientModel from Java
 * api classes(Interface Services and impls, POJO, Enums)
 * for schema validation and tooling help.
 * Sources are class directories or jar files; subclasses
 * provide the actual code generation.
 */
public abstract class JavaToClientModel {
    
    protected static final Logger logger =
        Logger.getLogger(JavaToClientModel.class.getPackage().getName());
    
    protected static final String BISVSINVOCATION_NOPKG = "BISvsInvocation";
    protected static final String BICONTROLLER_NOPKG = "BIController";
    
    private String javaPkgRoot;
    private String cmPkgRoot;
    
    /**
     * The ClientModel is by default generated for all annotated Classes.
     *  
     */
    protected boolean useClientModel = true;
    
    /**
     * The Service Interfaces are only sometimes generated.
     *  
     */
    protected boolean generateCMInterfaces = false;

    //not crazy about protected field but need in subclasses for now
    protected static final String LINE_SEP =
        System.getProperty("line.separator");
    
    protected Map<String, String> reservedWords =
        new HashMap<String, String>();

    /**
     * Don't do any file logic here.
     * @param c
     * @return the relative output file name or null if no codegen is wanted
     */
    protected String validClientModelFileName(Class<?> c) {

        // When ClientModel annotations are ignored, every class gets a file name.
        if (useClientModel && !checkClientModelAnnotations(c)) {
            return null;
        }

        // where is the class going to land in the pkg system(may be package name override)
        String[] s = getClientModelNames(c);
        // Element 0 is the possibly remapped package, element 1 the simple name.
        String pkg = s[0]; String name = s[1];
        
        String fileName;
        if (pkg != null) {
            //turn our . style pkgs into / file namespaces
            fileName = pkg.replace('.','/') + '/' + name;
        }
        else {
            fileName = name;
        }

        return fileName;
    }

    /**
     * Handle interactions with InvocationSvs specific logic
     * @param c
     * @return if safe to generate
     */
    protected boolean checkClientModelAnnotations(Class<?> c) {
        boolean useCM = AnnotationHelper.hasClientModelAnnotationTrue(c);
        boolean hasService = c.isAnnotationPresent(Service.class);
        boolean useRemotable =
            AnnotationHelper.hasRemotableAnnotationTrue(c);
        // Interfaces qualify only as ClientModel-only interfaces or remotable services; classes
        // only with ClientModel true and not remotable.
        if (c.isInterface()) {
            if (!useCM && !hasService) {
                //there are alot of these basically
                logger.fine("Ignoring Interface with neither ClientModel nor Service: " + c.getName());
                return false;
            }
            else if (useCM && (hasService || useRemotable)) {
                // should never occur...assumes this is a server only iface
                logger.severe("Invalid annotations: " + c.getName() +
                    " Annotations: " + 
                    Arrays.toString(c.getAnnotations()));
                return false;
            }
            else if (hasService && !useRemotable) {
                //Do not bother..not a Svs api. May not ship svs API but
                //want things cross platform like enums regardless.
                logger.fine("Ignoring Non-Remotable Service: " + c.getName());
                return false;
            }
            //else is proper svs api
        }
        else {
            //class
            if (useRemotable) {
                // should never occur...assumes this is a server only class
                logger.severe("Invalid annotations: " + c.getName() + 
                    " Annotations: " +
                    Arrays.toString(c.getAnnotations()));
                return false;
            }
            else if (!useCM) {
                logger.fine("Ignoring Class without ClientModel: " + c.getName());
                return false;
            }
            //is valid enum or POJO.
        }
        
        return true;
    }
    
    /**
     * Check that an interface is a remotable service api
     * and not a plain ClientModel interface.
     * @param c
     * @return if the interface is a proper remotable service api
     */
    protected boolean checkRemotableServiceAnnotation(Class<?> c) {
        boolean useCM = AnnotationHelper.hasClientModelAnnotationTrue(c);
        boolean hasService = c.isAnnotationPresent(Service.class);
        boolean useRemotable =
            AnnotationHelper.hasRemotableAnnotationTrue(c);
        
        // Same rules as the interface branch of checkClientModelAnnotations, kept separate so
        // classes are never accepted here.
        if (!useCM && !hasService) {
            //there are alot of these basically
            logger.fine("Ignoring Interface with neither ClientModel nor Service: " + c.getName());
            return false;
        }
        else if (useCM && (hasService || useRemotable)) {
            // should never occur...assumes this is a server only iface
            logger.severe("Invalid annotations: " + c.getName() + 
                " Annotations: " + 
                Arrays.toString(c.getAnnotations()));
            return false;
        }
        else if (hasService && !useRemotable) {
            //Do not bother..not a Svs api. May not ship svs API but
            //want things cross platform like enums regardless.
            logger.fine("Ignoring Non-Remotable Service: " + c.getName());
            return false;
        }
            //is proper svs api
        return true;
    }

    /**
     * Validate annotations and member based on
     * subclass use and generate accordingly if possible.
     * 
     * @param c
     * @param codegenBuf
     * @return if the class was generated
     */
    protected abstract boolean generateClass(Class<?> c, StringBuilder codegenBuf);
    
    
    /**
     * Grab the declared Methods which are not marked
     * as non-remotable.
     * @param c
     * @return never null
     */
    protected List<Method> getRemotableSvsIfaceMethodList(Class<?> c) {
        List<Method> l = new ArrayList<Method>();
        
        for (Method m : c.getDeclaredMethods()) {
            Remotable a = m.getAnnotation(Remotable.class);
            // Methods without the annotation are included by default.
            if (a == null || a.value())
                l.add(m);
            //TODO: else log?
        }
        
        return l;
    }
    
    /**
     * Grab the declared list of declared
     * Methods/API to perform any logical filtering on.
     * @param c
     * @return never null
     */
    protected List<Method> getIfaceMethodList(Class<?> c) {
        List<Method> l = new ArrayList<Method>();
        
        for (Method m : c.getDeclaredMethods()) {
            ClientModel a = m.getAnnotation(ClientModel.class);
            if (a == null || a.value())
                l.add(m);
            //TODO: else log?
        }
        
        return l;
    }
    
    /**
     * Gather up the Services API this class supports,
     * such as super Interface names.
     * 
     * @param c
     * @param importPkgs
     * @return null if bad event
     */
    protected List<String> getSuperIfaceNamesList(Class<?> c, Map<String, String> importPkgs) {
        
        List<String> ll = new ArrayList<String>();
        
        for (Class zi : c.getInterfaces()) {
            // With useClientModel off, all super interfaces are listed unfiltered.
            if (!useClientModel || AnnotationHelper.hasClientModelAnnotationTrue(zi)) {
                ClientModelType cmt = getType(c, zi, importPkgs);
                // One unresolved super interface voids the whole list, so callers must handle
                // null.
                if (cmt == null) {
                    return null;
                }
    
                ll.add(cmt.type);
            }
        }
        
        return ll;
    }
    
    /**
     * Gather up the Services API this class supports,
     * such as super Interface names.
     * 
     * @param c
     * @param importPkgs
     * @return null if bad event
     */
    protected List<String> getRemotableSvsSuperIfaceNamesList(Class<?> c, Map<String, String> importPkgs) {
        
        List<String> ll = new ArrayList<String>();
        
        for (Class zi : c.getInterfaces()) {
            if (!useClientModel || checkRemotableServiceAnnotation(zi)) {
                ClientModelType cmt = getType(c, zi, importPkgs);
                if (cmt == null) {
                    return null;
                }
    
                ll.add(cmt.type);
                
            }
        }
        
        return ll;
    }
    
    
    /**
     * Used when generating codegen
     * @param c
     * @return never null
     */
    protected List<Class<?>> getRemotableSvsSuperIfaceClassList(Class<?> c) {
        List<Class<?>> ll = new ArrayList<Class<?>>();
        
        for (Class zi : c.getInterfaces()) {
            if (!useClientModel || checkRemotableServiceAnnotation(zi)) {
                ll.add(zi);
            }
        }
        
        return ll;
    }
    
    /**
     * Used when generating codegen
     * @param c
     * @return never null
     */
    protected List<Class<?>> getSuperIfaceClassList(Class<?> c) {
        List<Class<?>> ll = new ArrayList<Class<?>>();
        
        for (Class zi : c.getInterfaces()) {
            if (!useClientModel || checkClientModelAnnotations(zi)) {
                ll.add(zi);
            }
        }
        
        return ll;
    }
    
    /**
     * This will derive the pkg and base class name to use
     * for us.
     * 
     * @param c the class
     */
    protected String[] getClientModelNames(Class<?> c) {
        String pkg = null;
        String name = null;
        
        
        //The actual source class
        String theName = c.getName();
        
        //ClientModel alias.
        String alias = useClientModel ?
            AnnotationHelper.getClientModelAliasValue(c) :
                null;
        
        // An alias with a dot replaces the full name; a bare alias keeps the class package, e.g.
        // alias "Foo" on a.b.Bar gives package a.b, name Foo.
        if (alias != null) {
            if (alias.contains(".")) {
                theName = alias;
            }
            else {
                //a simple name assignment in the same package binary
                theName = null;
                Package p = c.getPackage();
                if (p != null) {
                    pkg =  p.getName();
                }
                name = alias;
            }
        }
        
        if (theName != null) {
            String[] ll = ClassUtil.getPkgClassNames(theName);
            pkg = ll[0];
            name = ll [1];
        }
        
        // Remapping happens last, so aliased packages are remapped too.
        if (pkg != null) {
            pkg = mapPkgNames(pkg);
        }
        
        return new String[]{pkg, name};
    }
    
    /**
     * Utility method to get the type of a field via
     * {@link #getType(Class, Class, Type, Map)}.
     *@param c the current owner
     * @param f the field to process
     * @param importPkgs
     * @return the field type
     */
    protected ClientModelType getType(Class<?> c, Field f, Map<String, String> importPkgs) {
        Class<?> fc = f.getType();
        ClientModelType cmt = getType(c, fc, f.getGenericType(), importPkgs);
        //native should never be null
        cmt.typeClass = fc;
        return cmt;
    }
    
    /**
     * Utility method to get the type of a class via
     * {@link #getType(Class, Class, Type, Map)}.
     *@param c the current owner
     * @param theClass the class to process
     * @param importPkgs
     * @return the class type
     */
    protected ClientModelType getType(Class<?> c, Class<?> theClass, Map<String, String> importPkgs)  {
        
        return getType(c, theClass, null, importPkgs);
    }
    
    /**
     * @param c owner of type
     * @param theClass
     * @param theType
     * @param importPkgs
     * @return
     */
    protected abstract ClientModelType getType(Class<?> c, Class<?> theClass, Type theType, Map<String, String> importPkgs);

    /**
     * @param pkg
     * @param importPkgs
     */
    protected void addImport(String pkg, Map<String, String> importPkgs) {
        // Imports are keyed by the mapped package, so two Java packages mapping to one name
        // collapse into one entry.
        pkg = mapPkgNames(pkg);
        importPkgs.put(pkg, pkg);
    }

    /**
     * Find all the possibly valid fields
     * 
     *@param c
     *@return never null
     */
    protected List<Field> getFields(Class<?> c) {
        List<Field> l = new ArrayList<Field>();
        
        for (Field f : c.getDeclaredFields()) {
            // Static, transient and compiler-generated fields never carry state to the client.
            if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) &&
                    !f.isSynthetic()) {
                ClientModel a = null;
                if (useClientModel) {
                    a = f.getAnnotation(ClientModel.class);
                }
                if (a == null || a.value())
                    l.add(f);
            }
        }
        
        // Sorted by name because getDeclaredFields gives no fixed order; this keeps generated
        // output stable.
        Collections.sort(l, new FieldComparator());
        
        return l;
    }
    
    private static class FieldComparator implements Comparator<Field> {
        
        public int compare(Field f1, Field f2) {
            
            return f1.getName().compareTo(f2.getName());
        }
    }
    

    /**
     * Possible mapping of class pkg names.
     * Forced mapping constraints.
     *@param pkg
     *@return the possible mapped pkg
     */
    protected String mapPkgNames(String pkg) {
        if (javaPkgRoot != null &&
                cmPkgRoot != null) {
            // Replaces every occurrence, not just the prefix, e.g. root "a.b" to "x" turns "a.b.c"
            // into "x.c".
            pkg = pkg.replace(javaPkgRoot, cmPkgRoot);
        }
        
        return pkg;
    }
    
    /**
     * Pass through generate method that does some param checking and generates
     * a log msg about our action.
     *
     *@param srcs collect of files to process. Entries can be dir or .jar archive.
     *@param pkgRoots the possible non-Java pkg root scope to process classes for. Optional
     * but probably more efficient if used and valid else processing a bunch for nothing basically.
     *@param tgtDir
     *@param recurse
     *@param forced regenerate files even if they are up to date
     * @param useClientModel 
     *@throws BISvsException
     */
    public void generateClientModel(List<File> srcs, 
        String[] pkgRoots,
        File tgtDir,
        boolean recurse,
        boolean forced,
        boolean useClientModel,
        String javaPkgRoot,
        String cmPkgRoot )
        throws BISvsException {

        try {
            
            // Settings are stored on the instance, so one instance should not run two generations
            // at once.
            this.useClientModel = useClientModel;
            this.javaPkgRoot = javaPkgRoot;
            this.cmPkgRoot = cmPkgRoot;
            
            //TODO: use fwkmessages
            validateTgtDir(tgtDir);

            // A bad source stops the run; sources already processed keep their output.
            for (File f : srcs) {
                String path = f.getAbsolutePath();
                if (!f.exists()) {
                    throw new BISvsException("File does not exist: " + path);
                }
                else if (!f.canRead()) {
                    throw new BISvsException("Cannot read: " + path);
                }

                //Got a good source let 'er rip
            
                if (f.isDirectory()) {
                    generateClientModelFromDir(f, f, pkgRoots, tgtDir, recurse, forced);
                }
                else if (f.getName().endsWith(".jar")) {
                    generateClientModelFromJar(f, pkgRoots, tgtDir, recurse, forced);
                }
                else {
                    throw new BISvsException("Invalid source: " + path);
                }
            }
        } catch (Exception e) {
            BISvsException.throwException(e, logger);
        }
    }

    /**
     * Check that the target dir exists, is a directory and is writable.
     * This does not get into any subdir validations which
     * part of generation locations if needed.
     * 
     * @param tgtDir
     * @throws BISvsException 
     */
    protected void validateTgtDir(File tgtDir) throws BISvsException {
        
        //TODO: use fwkmessages
        if (tgtDir == null ||
                !tgtDir.exists()) {
            // Reached with null, this throws before tgtDir is dereferenced below.
            BISvsException.throwException("Invalid target directory: " + tgtDir, logger);
        }
        if (!tgtDir.isDirectory()) {
            BISvsException.throwException("Target is not a directory: " + tgtDir.getAbsolutePath(), logger);
        }
        if (!tgtDir.canWrite()) {
            BISvsException.throwException("Target directory is not writable: " + tgtDir.getAbsolutePath(), logger);
        }
    }
    
    /**
     * Generates ClientModel files for the classes of a jar file,
     * using the entry times as source modification times.
     */
    public void generateClientModelFromJar(File jar,
            String[] pkgRoots,
            File tgtDir,
            boolean recurse,
            boolean forced)
            throws BISvsException, IOException {
        
        StringBuilder codegenBuf = new StringBuilder();
        JarFile jf = new JarFile(jar);

        try {
            Map<String, String> fails = null;
            for (Enumeration<JarEntry> i = jf.entries(); i.hasMoreElements() ;) {
                JarEntry je = i.nextElement();
                String entryName = je.getName();
                if (!je.isDirectory() && 
                        entryName.endsWith(".class")) {
                    String className = getClassName(entryName);
                    // Cheap name check before loading, so classes outside the roots are never
                    // initialised; no roots means every class, as for folders.
                    if (pkgRoots != null && !ClassUtil.startsWithPkgRoot(className, pkgRoots)) {
                        logger.fine("Ineligible pkgRoot Class: " + className);
                        continue;
                    }
                    // The buffer is reused per class and must be empty before each generation.
                    codegenBuf.delete(0, codegenBuf.length());
                    try {
                        // Loads and initialises the class through this class's loader, so the jar
                        // must also be on the classpath.
                        Class<?> c = Class.forName(className);
                        Package p = c.getPackage();
                        String pkgName = (p == null ? null : p.getName());
                        // Without recursion only classes exactly in a root package are generated.
                        if (recurse || ClassUtil.equalsPkgRoot(pkgName, pkgRoots)) {
                            
                            if (!writeFile(c, tgtDir,
                                codegenBuf, je.getTime(), forced)) {
                                //no op failure so report
                                if(fails == null) {
                                    fails = new HashMap<String, String>();
                                }
                                fails.put(className, "Codegen failure");
                            }
                        }
                    } catch (Exception e) {
                        //error count and continue
                        if(fails == null) {
                            fails = new HashMap<String, String>();
                        }
                        fails.put(className, e.getMessage());
                    }
                }
            }
    
            // Failures are collected so one bad class does not stop the rest; all are reported
            // together at the end.
            if (fails != null && fails.size() > 0) {
                throw new BISvsException(fails.toString());
            }
        } finally {
            // Closed even when failures are thrown.
            jf.close();
        }
    }

    
    /**
     * Reusable worker for generating ClientModel from a directory file system.
     * @param srcDir
     * @param rootDir
     * @param pkgRoots
     * @param tgtDir
     * @param recurse
     * @param forced
     * @throws BISvsException 
     */
    public void generateClientModelFromDir(File srcDir,
            File rootDir,
            String[] pkgRoots,
            File tgtDir,
            boolean recurse,
            boolean forced)
            throws BISvsException {
        
        StringBuilder codegenBuf = new StringBuilder();

        // listFiles returns null if the directory cannot be read, which makes this loop throw.
        File[] ff = srcDir.listFiles();
        Map<String, String> fails = null;
        
        for (File f : ff) {
            if (f.isDirectory()) {
                // Subfolders are walked even without recursion, as a jar's entries are; the
                // package check below then keeps only the root packages' classes.
                // A nested failure throws out of this call and skips the remaining files of
                // this directory.
                generateClientModelFromDir(f, rootDir, pkgRoots, tgtDir, recurse, forced);
                continue;
            }
            String fileName = f.getName();
            if (fileName.endsWith(".class")) {
                
                // The name comes from the path relative to rootDir, which is why the root is
                // passed unchanged through recursion.
                String className = FileUtil.getClassName(f, rootDir);
                
                if (className == null) {
                    logger.severe("Cannot find class Name: " +
                        f.getAbsolutePath());
                }
                // As for jars, classes outside the given roots are never loaded.
                else if (pkgRoots != null && !ClassUtil.startsWithPkgRoot(className, pkgRoots)) {
                    logger.fine("Ineligible pkgRoot Class: " + className);
                }
                else {
                    codegenBuf.delete(0, codegenBuf.length());
                    try {
                        Class<?> c = Class.forName(className);
                        Package p = c.getPackage();
                        String pkgName = (p == null ? null : p.getName());
                        if (recurse || ClassUtil.equalsPkgRoot(pkgName, pkgRoots)) {

                            if (!writeFile(c, tgtDir, 
                                    codegenBuf, f.lastModified(), forced)) {
                                //no op failure so report
                                if(fails == null) {
                                    fails = new HashMap<String, String>();
                                }
                                fails.put(className, "Codegen failure");
                            }
                        }
                    } catch (Exception e) {
                        //error count and continue
                        if(fails == null) {
                            fails = new HashMap<String, String>();
                        }
                        fails.put(className, e.getMessage());
                    }
                }
            }
        }

        if (fails != null && fails.size() > 0) {
            throw new BISvsException(fails.toString());
        }
    }

    
    /**
     * Write out ClientModel file for class using expected generation and manifest data.
     * 
     * @param c the Java class being examined
     * @param tgtDir the file system dir of output(should be no error/null),
     * @param codegenBuf buffer receiving the generated code
     * @param srcLastModified modification time of the source
     * @param forced regenerate even if the file is up to date
     * @return success state if class generated or not and file up-to-date success
     * @throws BISvsException
     */
    protected boolean writeFile(Class<?> c, 
            File tgtDir,
            StringBuilder codegenBuf,
            long srcLastModified,
            boolean forced)
            throws BISvsException {

        FileWriter w = null;

        try {
            String f = validClientModelFileName(c);
            if (f == null) {
                logger.fine("No Codegen for class: " + c.getName());
                // A class that wants no output counts as success.
                return true;
            }
    
            File file = new File(tgtDir, f);
            if (file.exists()) {
                // Regenerate when the source is newer or forced; otherwise the existing file is
                // kept.
                if (srcLastModified > file.lastModified() ||
                        forced) {
                    //source newer than generated file
                    if (!file.canWrite() || !file.delete()) {
                        throw new BISvsException("Unable to delete file: " + file.getAbsolutePath());
                    }
                }
                else {
                    logger.fine("File up to date: " + file.getAbsolutePath());
                    return true;
                }
            }
    
            File dirs = file.getParentFile();
            if (!dirs.exists() &&
                    !dirs.mkdirs()) {
                throw new BISvsException("Unable to create dirs: " +
                        dirs.getAbsolutePath());
            }
            
            // Generation runs only after the old file is deleted, so a failure here leaves no
            // output file.
            boolean success = generateClass(c, codegenBuf);
            if (!success) {
                logger.severe("Codegen failure for class: " + c.getName());
                return success;
            }
            
            
            // Fails if the file reappeared meanwhile.
            if (!file.createNewFile()) {
                throw new BISvsException("Unable to create: " +
                    file.getAbsolutePath());
            }
            w = new FileWriter(file);
            w.write(codegenBuf.toString());
            
            logger.info("Generated file: " + file.getAbsolutePath());
            logger.fine(codegenBuf.toString());

            return true;
        } catch (Exception e) {
            // throwException always throws, so the return below is only for the compiler.
            BISvsException.throwException(e, logger);
        } finally {
            if (w != null) {
                try {
                    w.close();
                } catch (IOException ioe) {
                    logger.log(Level.SEVERE,null,ioe);
                }
            }
        }
        //really unreachable
        return true;
    }
    
    /**
     * Turns a class file path into a class name.
     * @param name
     * @return the class name
     */
    protected String getClassName(String name) {
        // Removes ".class" anywhere in the name, e.g. "a/b/C.class" gives "a.b.C".
        return name.replace(".class", "").replace('/', '.');
    }

    /**
     * Prefixes reserved words with an underscore.
     *@param name
     *@return the usable field name
     */
    protected String getNonReservedFieldName(String name) {
        // Only keys are checked; values in reservedWords are not used.
        if (reservedWords.containsKey(name)) {
            return '_' + name;
        }
        return name;
    }
}
