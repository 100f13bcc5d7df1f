/*
 * Rewrites class bytecode with ASM so that eligible classes implement java.io.Externalizable and
 * gain generated readExternal and writeExternal methods. It also adds a public no-arg constructor
 * and a toString that delegates to ClassUtil.toStr when those are missing. transform filters
 * classes by internal-name prefix and hands matching bytes to instrument, which reads the class
 * into the tree-based ClassWorkerAdapter. The adapter's visitEnd decides whether the class is
 * eligible, edits the tree and replays it into a ClassWriter. Both generated methods walk the same
 * name-sorted field list, and each field goes through a static Serializer call that also receives
 * a boolean flag and a double[] of client versions taken from annotations. A null return means the
 * bytes were left unchanged.
 */
package oracle.bi.nanserver.fwk.codegen;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.IllegalClassFormatException;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.util.TypeUtil;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.IntInsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * 1. Adds the java.io.Externalizable interface
 * 2. Adds the readExternal(ObjectInput) and writeExternal(ObjectOutput) methods
 * 3. Adds a no-arg constructor
 * 4. Adds a toString() method
 */
public class ClassWorker implements ClassFileTransformer {
    protected static final Logger logger = Logger.getLogger(ClassWorker.class.getPackage().getName());

    /**
     * Annotation descriptors in JVM form, compared against AnnotationNode.desc; the ClientModel
     * and Persistable descriptors decide class and field eligibility, and the ClientVersion
     * descriptor supplies the double[] of versions.
     */
    public static final String CLIENTMODEL_DESC = "Loracle/bi/nanserver/fwk/annotation/ClientModel;";
    public static final String PERSISTABLE_DESC = "Loracle/bi/nanserver/fwk/annotation/Persistable;";
    public static final String CLIENTVERSION_DESC = "Loracle/bi/nanserver/fwk/annotation/ClientVersion;";
    /**
     * Internal name of the class whose static read and write methods the generated code calls.
     */
    public static final String SERIALIZER = "oracle/bi/nanserver/fwk/util/remoting/Serializer";

    /**
     * Package prefixes in internal form with a trailing slash; when empty, every class passed to
     * transform is a candidate.
     */
    private List<String> rootPkgs = new ArrayList<String>();
    // Classes being instrumented, by internal name; loading one of them by name while it is being
    // transformed would define it a second time.
    private static final Set<String> beingInstrumented = Collections.synchronizedSet(new HashSet<String>());
    private boolean useClientModel = true;

    //-------------------------------------------------------------------------
    //
    //-------------------------------------------------------------------------

    public ClassWorker (String[] rootPkgs, boolean useClientModel) {
        if (rootPkgs != null) {
            for (String rootPkg : rootPkgs) {
                // Example: "oracle.bi.model" becomes "oracle/bi/model/"; the trailing slash keeps
                // the prefix match in transform from also taking a sibling package such as
                // "oracle/bi/modelx".
                this.rootPkgs.add(rootPkg.replace('.', '/') + '/');
            }
        }
        this.useClientModel = useClientModel;
    }

    //-------------------------------------------------------------------------
    /**
     * Instruments the given class bytes; returns null when the class was left unchanged
     */
    public byte[] instrument (byte[] fileContent) {
        ClassReader classReader = new ClassReader(fileContent);
        // The writer is seeded with the reader so that unchanged methods can be copied as-is.
        // COMPUTE_FRAMES recomputes stack and local sizes and the stack map frames that the
        // branches of the generated methods need.
        ClassWriter classWriter = new ClassWriter(classReader, ClassWriter.COMPUTE_FRAMES);
        // The adapter is a ClassNode: the reader fills it, and its visitEnd edits the tree and
        // forwards it to classWriter, so the writer receives the class only through the adapter.
        ClassWorkerAdapter classWorker = new ClassWorkerAdapter(classWriter);

        // Registered before accept so that writeInput, which runs inside accept, sees this class
        // as in progress; the finally removes it even when the visit throws.
        beingInstrumented.add(classReader.getClassName());
        try {
            classReader.accept(classWorker, 0);
        } finally {
            beingInstrumented.remove(classReader.getClassName());
        }

        // worked is false for interfaces, enums, classes without the annotation when
        // useClientModel is set, and classes that already had both read/writeExternal and gained
        // neither a constructor nor a toString; the caller then keeps the original bytes.
        if (!classWorker.isWorked()) {
            return null;
        }
        return classWriter.toByteArray();
    }

    //-------------------------------------------------------------------------
    // Class visitor
    //-------------------------------------------------------------------------
    private class ClassWorkerAdapter extends ClassNode implements Opcodes {
        private ClassVisitor classVisitor;
        /**
         * Starts true and is cleared by each path that leaves the class unchanged; it is only read
         * after accept has returned.
         */
        private boolean worked = true;

        public ClassWorkerAdapter (ClassVisitor classVisitor) {
            this.classVisitor = classVisitor;
        }

        public boolean isWorked() {
            return worked;
        }

        @Override
        public void visitEnd() {
            // Runs once, after the reader has filled in every field, method and annotation of this
            // node.
            if ((access & ACC_INTERFACE) != 0) {
                logger.finest("\tIgnoring interface: " + name);
                worked = false;
            }
            else if ((access & ACC_ENUM) != 0) {
                logger.finest("\tIgnoring enum: " + name);
                worked = false;
            }
            else if (useClientModel) {
                if (hasClientModelOrPersistableAnnotation(this.visibleAnnotations)) {
                    logger.finest("\tEligible ClientModel/Persistable class: " + name);
                    instrument();
                }
                else {
                    logger.finest("\tNo ClientModel/Persistable Annotation class: " + name);
                    worked = false;
                }
            }
            else {
                logger.finest("\tEligible Class: " + name);
                instrument();
            }

            if (worked) {
                logger.info("Instrumented Class: " + name);
            }
            // The tree, edited or not, is always replayed so that the ClassWriter holds a complete
            // class.
            accept(classVisitor);
        }

        @SuppressWarnings("unchecked")
        private void instrument() {
            writeExternalizable();
            boolean addedConstructor = writeConstructor();
            boolean addedToString = writeToString();
            // Adding the Externalizable interface alone does not count as a change here.
            boolean madeChange = addedConstructor || addedToString;
            boolean doReadEx = true;
            boolean doWriteEx = true;

            for (MethodNode node : (List<MethodNode>)methods) {
                if (node.name.equals("readExternal")) {
                    doReadEx = false;
                }
                else if (node.name.equals("writeExternal")) {
                    doWriteEx = false;
                }
            }
            // Example: a class that already has both methods, a no-arg constructor and a toString
            // ends with worked false, so instrument returns null.
            if (!doReadEx && !doWriteEx) {
                logger.finest("\tread/writeExternal() Methods already exist");

                if (!madeChange) {
                    worked = false;
                }
                return;
            }

            // The fields kept are instance fields that are not transient, minus those marked false
            // when useClientModel is set.
            List<FieldNode> orderedFields = new ArrayList<FieldNode>();

            for (FieldNode node : (List<FieldNode>)fields) {
                if (!((node.access & ACC_STATIC) != 0) && ((node.access & ACC_TRANSIENT) == 0)) {
                    if (useClientModel) {
                        if (!hasClientModelOrPersistableAnnotationFalse(node.visibleAnnotations)) {
                            orderedFields.add(node);
                        }
                        else {
                            logger.finest("\tIgnoring field with ClientModel/Persistable false: " + node.name);
                        }
                    }
                    else {
                        orderedFields.add(node);
                    }
                }
            }
            // Sorting by name gives readExternal and writeExternal the same field order, which the
            // stream format depends on because values are read back in the order they were
            // written.
            Collections.sort(orderedFields, new FieldNodeComparator());

            if (doReadEx) {
                writeInput(orderedFields);
            }
            if (doWriteEx) {
                writeOutput(orderedFields);
            }
        }

        /**
         * Add a no-arg constructor, if one does not exist
         */
        @SuppressWarnings("unchecked")
        private boolean writeConstructor() {
            for (MethodNode node : (List<MethodNode>)methods) {
                if (node.desc.equals("()V") && node.name.equals("<init>")) {
                    logger.finest("No-arg constructor already present");
                    return false;
                }
            }

            MethodNode method = new MethodNode(ACC_PUBLIC, "<init>", "()V", null, null);
            InsnList instructions = method.instructions;

            instructions.add(new VarInsnNode(ALOAD, 0));
            instructions.add(new MethodInsnNode(INVOKESPECIAL,
                                                superName,      // assumes a no-arg ctor exists in the superclass
                                                "<init>",
                                                "()V"));
            instructions.add(new InsnNode(RETURN));

            methods.add(method);
            logger.fine("\tAdded no-arg constructor");
            return true;
        }

        /**
         * Add a toString() method, if one does not exist
         */
        @SuppressWarnings("unchecked")
        private boolean writeToString() {
            for (MethodNode node : (List<MethodNode>)methods) {
                if (node.desc.equals("()Ljava/lang/String;") && node.name.equals("toString")) {
                    logger.finest("toString() method already present");
                    return false;
                }
            }

            MethodNode method = new MethodNode(ACC_PUBLIC, "toString", "()Ljava/lang/String;", null, null);
            InsnList instructions = method.instructions;

            instructions.add(new VarInsnNode(ALOAD, 0));
            instructions.add(new MethodInsnNode(INVOKESTATIC,
                                                "oracle/bi/nanserver/fwk/util/ClassUtil",
                                                "toStr",
                                                "(Ljava/lang/Object;)Ljava/lang/String;"));
            instructions.add(new InsnNode(ARETURN));

            methods.add(method);
            logger.fine("\tAdded toString() method");
            return true;
        }

        /**
         * Add java.io.Externalizable
         */
        @SuppressWarnings("unchecked")
        private void writeExternalizable() {
            boolean foundSer = false;

            for (String iface : (List<String>)interfaces) {
                // Note simple check excludes iface hierarchy (assumed not to be supported)
                if (iface.equals("java/io/Externalizable") || iface.equals("java/io/Serializable")) {
                    foundSer = true;
                    break;
                }
            }

            if (!foundSer) {
                interfaces.add("java/io/Externalizable");
                logger.fine("\tAdded implements Externalizable");
            }
        }

        /**
         * Add readExternal(ObjectInput in)
         */
        @SuppressWarnings("unchecked")
        private void writeInput(List<FieldNode> fields) {
            MethodNode method = new MethodNode(ACC_PUBLIC,
                                               "readExternal",
                                               "(Ljava/io/ObjectInput;)V",
                                               null,
                                               new String[] { "java/io/IOException", "java/lang/ClassNotFoundException" });
            InsnList instructions = method.instructions;

            // Fields
            for (FieldNode node : fields) {
                double[] values = getClientVersionValues(node.visibleAnnotations);
                // True only for @ClientModel(false) together with a bare or true @Persistable; the
                // generated call receives it as its boolean argument.
                boolean clientFalse = hasClientModelFalseAndPersistableTrue(node.visibleAnnotations);

                Type type = Type.getType(node.desc);
                String[] names = getSerMethNames(node);
                String meth = names[0];
                // The read method returns the field's own descriptor, so primitive and mapped
                // fields are stored without a cast.
                String signature = "(Ljava/io/ObjectInput;Z[D)" + names[1];

                // Generate node: this.field = (Type) Serializer.read-xxx(in, ...);
                instructions.add(new VarInsnNode(ALOAD, 0));
                instructions.add(new VarInsnNode(ALOAD, 1));

                if ("Object".equals(meth)) {
                    String typeName = type.getClassName();

                    // Arrays and supported generic types use calls that also receive the owning
                    // class name and the field name; a type that is currently being instrumented
                    // is kept off the generic path.
                    if (type.getSort() == Type.ARRAY) {
                        addGenElemNodes(node, type, instructions, "readArrayObject", clientFalse, values);
                    }
                    else if (!beingInstrumented.contains(type.getInternalName())
                             && TypeUtil.isSupportedGenericType(typeName)) {
                        addGenElemNodes(node, type, instructions, "readGenericObject", clientFalse, values);
                    }
                    else {
                        // Plain objects use readObject, and the result is cast to the field type
                        // before PUTFIELD because readObject returns Object.
                        if (clientFalse) {
                            instructions.add(new InsnNode(ICONST_1));
                        }
                        else {
                            instructions.add(new InsnNode(ICONST_0));
                        }
                        addVersionParams(instructions, values);

                        instructions.add(new MethodInsnNode(INVOKESTATIC,
                                                            SERIALIZER,
                                                            "readObject",
                                                            "(Ljava/io/ObjectInput;Z[D)Ljava/lang/Object;"));

                        instructions.add(new TypeInsnNode(CHECKCAST, type.getInternalName()));
                    }
                }
                else {
                    if (clientFalse) {
                        instructions.add(new InsnNode(ICONST_1));
                    }
                    else {
                        instructions.add(new InsnNode(ICONST_0));
                    }
                    addVersionParams(instructions, values);

                    instructions.add(new MethodInsnNode(INVOKESTATIC,
                                                        SERIALIZER,
                                                        "read" + meth,
                                                        signature));
                }
                instructions.add(new FieldInsnNode(PUTFIELD, name, node.name, node.desc));
            }

            // Call superclass
            if ((superName != null) && !superName.equals("java/lang/Object")) {
                instructions.add(new VarInsnNode(ALOAD, 0));
                instructions.add(new VarInsnNode(ALOAD, 1));

                instructions.add(new MethodInsnNode(INVOKESPECIAL,
                                                    superName,
                                                    "readExternal",
                                                    "(Ljava/io/ObjectInput;)V"));
            }

            instructions.add(new InsnNode(RETURN));

            methods.add(method);
            logger.fine("\tAdded readExternal()");
        }

        /**
         * Leaves a double[] on the operand stack, and null or empty input yields new double[0], so
         * the Serializer calls never receive null. Example: {1.0, 2.5} emits BIPUSH 2 and NEWARRAY
         * double, then DUP, BIPUSH i, LDC value and DASTORE for each index, leaving the filled
         * array.
         */
        private void addVersionParams (InsnList instructions, double[] values) {
            if ((values != null) && (values.length > 0)) {
                instructions.add(new IntInsnNode(BIPUSH, values.length));
                instructions.add(new IntInsnNode(NEWARRAY, T_DOUBLE));

                for (int i = 0 ; i < values.length ; ++i) {
                    instructions.add(new InsnNode(DUP));
                    instructions.add(new IntInsnNode(BIPUSH, i));
                    instructions.add(new LdcInsnNode(values[i]));
                    instructions.add(new InsnNode(DASTORE));
                }
            }
            else {
                instructions.add(new InsnNode(ICONST_0));
                instructions.add(new IntInsnNode(NEWARRAY, T_DOUBLE));
            }
        }

        /**
         * On entry the stack holds this and the input stream; this pushes the owning class name in
         * dotted form (a/b/C becomes "a.b.C"), the field name, the flag and the version array,
         * calls the named Serializer method and casts its Object result to the field type.
         */
        private void addGenElemNodes (FieldNode node, Type type, InsnList instructions, String methName, boolean clientFalse, double[] values) {
            instructions.add(new LdcInsnNode(name.replace('/', '.')));
            instructions.add(new LdcInsnNode(node.name));

            if (clientFalse) {
                instructions.add(new InsnNode(ICONST_1));
            }
            else {
                instructions.add(new InsnNode(ICONST_0));
            }
            addVersionParams(instructions, values);

            instructions.add(new MethodInsnNode(INVOKESTATIC,
                                                SERIALIZER, methName,
                                                "(Ljava/io/ObjectInput;Ljava/lang/String;Ljava/lang/String;Z[D)Ljava/lang/Object;"));

            instructions.add(new TypeInsnNode(CHECKCAST, type.getInternalName()));
        }

        /**
         * Add writeExternal(ObjectOutput out)
         */
        @SuppressWarnings("unchecked")
        private void writeOutput(List<FieldNode> fields) {
            MethodNode method = new MethodNode(ACC_PUBLIC,
                                               "writeExternal",
                                               "(Ljava/io/ObjectOutput;)V",
                                               null,
                                               new String[] { "java/io/IOException" });
            InsnList instructions = method.instructions;
            double[] values = getClientVersionValues(visibleAnnotations);
            LabelNode versionTrueLabel = null;

            // Add backward compatibility check around field serialization
            if ((values != null) && (values.length > 0) && !fields.isEmpty()) {
                instructions.add(new InsnNode(ACONST_NULL));
                addVersionParams(instructions, values);
                instructions.add(new MethodInsnNode(INVOKESTATIC,
                                                    "oracle/bi/nanserver/fwk/util/VersionUtil",
                                                    "isSupportedByClient",
                                                    "(Ljava/lang/Double;[D)Z"));

                versionTrueLabel = new LabelNode(new Label());
                // IFEQ branches when the check returns false, so versionTrueLabel marks the path
                // taken for an unsupported client.
                instructions.add(new JumpInsnNode(IFEQ, versionTrueLabel));
            }

            // Fields
            for (FieldNode node : fields) {
                double[] values2 = getClientVersionValues(node.visibleAnnotations);
                boolean clientFalse = hasClientModelFalseAndPersistableTrue(node.visibleAnnotations);
                String[] names = getSerMethNames(node);
                String meth = names[0];

                if (names[1].equals("C") || names[1].equals("S")) { // stored as type "I"
                    names[1] = "I";
                }
                String signature = "(Ljava/io/ObjectOutput;" + names[1] + "Z[D)V";

                // Generate node: Serializer.write-xxx(out, this.field, ...);
                instructions.add(new VarInsnNode(ALOAD, 1));
                instructions.add(new VarInsnNode(ALOAD, 0));

                // Stack before the call is out, field value, flag and version array, matching the
                // write signature built above.
                instructions.add(new FieldInsnNode(GETFIELD, name, node.name, node.desc));

                if (clientFalse) {
                    instructions.add(new InsnNode(ICONST_1));
                }
                else {
                    instructions.add(new InsnNode(ICONST_0));
                }
                addVersionParams(instructions, values2);

                // Every object field, arrays and generic types included, goes through writeObject
                // typed as Object, while the read side chooses among three methods.
                if ("Object".equals(meth)) {
                    instructions.add(new MethodInsnNode(INVOKESTATIC,
                                                        SERIALIZER,
                                                        "writeObject",
                                                        "(Ljava/io/ObjectOutput;Ljava/lang/Object;Z[D)V"));
                }
                else {
                    instructions.add(new MethodInsnNode(INVOKESTATIC,
                                                        SERIALIZER,
                                                        "write" + meth,
                                                        signature));
                }
            }

            // Call superclass
            if ((superName != null) && !superName.equals("java/lang/Object")) {
                // With a superclass, a failed version check skips this class's fields but still
                // writes the superclass state.
                if ((values != null) && (values.length > 0) && !fields.isEmpty()) {
                    instructions.add(versionTrueLabel);
                }
                instructions.add(new VarInsnNode(ALOAD, 0));
                instructions.add(new VarInsnNode(ALOAD, 1));

                instructions.add(new MethodInsnNode(INVOKESPECIAL,
                                                    superName,
                                                    "writeExternal",
                                                    "(Ljava/io/ObjectOutput;)V"));
            }
            else if ((values != null) && (values.length > 0) && !fields.isEmpty()) {
                LabelNode versionFalseLabel = new LabelNode();
                instructions.add(new JumpInsnNode(GOTO, versionFalseLabel));

                instructions.add(versionTrueLabel);
                instructions.add(new TypeInsnNode(NEW, "java/io/IOException"));
                instructions.add(new InsnNode(DUP));
                instructions.add(new LdcInsnNode("Backward compatibility check failure"));
                instructions.add(new MethodInsnNode(INVOKESPECIAL,
                                                    "java/io/IOException",
                                                    "<init>",
                                                    "(Ljava/lang/String;)V"));
                instructions.add(new InsnNode(ATHROW));

                instructions.add(versionFalseLabel);
            }

            instructions.add(new InsnNode(RETURN));

            methods.add(method);
            logger.fine("\tAdded writeExternal()");
        }

        /**
         * Returns {method suffix, descriptor}: TypeUtil maps the field's class name to a suffix,
         * and an unmapped type gets {"Object", "Ljava/lang/Object;"}, which sends it through
         * readObject and writeObject.
         */
        private String[] getSerMethNames (FieldNode node) {
            String[] names = new String[2];
            Type type = Type.getType(node.desc);

            names[0] = TypeUtil.getSerMethNameValue(type.getClassName());
            if (names[0] == null) {
                names[0] = "Object";
                names[1] = "Ljava/lang/Object;";
            }
            else {
                names[1] = type.getDescriptor();
            }
            return names;
        }

        /**
         * Return true if class/field has @ClientModel(false) or @Persistable(false)
         */
        @SuppressWarnings("unchecked")
        private boolean hasClientModelOrPersistableAnnotationFalse (List<?> annotList) {
            if (annotList == null) {
                return false;
            }
            boolean falseClientModel = false;
            boolean falsePersistable = false;
            boolean hasPersistable = false;

            for (AnnotationNode annot : (List<AnnotationNode>)annotList) {
                if (annot.desc.equals(CLIENTMODEL_DESC)) {
                    if ((annot.values != null) && !(Boolean)annot.values.get(1)) {
                        falseClientModel = true;
                    }
                }
                else if (annot.desc.equals(PERSISTABLE_DESC)) {
                    hasPersistable = true;

                    if ((annot.values != null) && !(Boolean)annot.values.get(1)) {
                        falsePersistable = true;
                    }
                }
            }
            if (hasPersistable) {
                return falsePersistable;
            }
            return falseClientModel;
        }

        /**
         * Return true if class/field has @ClientModel or @Persistable=true
         */
        @SuppressWarnings("unchecked")
        private boolean hasClientModelOrPersistableAnnotation (List<?> annotList) {
            if (annotList == null) {
                return false;
            }

            for (AnnotationNode annot : (List<AnnotationNode>)annotList) {
                if (annot.desc.equals(CLIENTMODEL_DESC) || annot.desc.equals(PERSISTABLE_DESC)) {
                    if (annot.values != null) {
                        if ((Boolean)annot.values.get(1)) { // true
                            return true;
                        }
                    }
                    else {
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Return true if class/field has @ClientModel(false) and @Persistable(true)
         */
        @SuppressWarnings("unchecked")
        private boolean hasClientModelFalseAndPersistableTrue (List<?> annotList) {
            if (annotList == null) {
                return false;
            }
            boolean falseClientModel = false;
            boolean trueClientModel = false;

            for (AnnotationNode annot : (List<AnnotationNode>)annotList) {
                if (annot.desc.equals(CLIENTMODEL_DESC)) {
                    if ((annot.values != null) && !(Boolean)annot.values.get(1)) {
                        falseClientModel = true;
                    }
                }
                else if (annot.desc.equals(PERSISTABLE_DESC)) {
                    trueClientModel = true;

                    if ((annot.values != null) && !(Boolean)annot.values.get(1)) {
                        trueClientModel = false;
                    }
                }
            }
            return (falseClientModel && trueClientModel);
        }

        //---------------------------------------------------------------------
        /*
        AnnotationNode.values holds name/value pairs; for @ClientVersion the
        double[] of versions is taken from AnnotationNode.values.get(1)
        */
        @SuppressWarnings("unchecked")
        private double[] getClientVersionValues (List<?> annotList) {
            if (annotList == null) {
                return null;
            }

            // Only the first @ClientVersion that has explicit values is used; a null result is
            // turned into an empty array by addVersionParams.
            for (AnnotationNode annot : (List<AnnotationNode>)annotList) {
                if (annot.desc.equals(CLIENTVERSION_DESC)) {
                    if (annot.values != null) {
                        return (double[])annot.values.get(1);
                    }
                }
            }
            return null; // applicable to all versions
        }

        //---------------------------------------------------------------------
        private class FieldNodeComparator implements Comparator<FieldNode> {
            @Override
            public int compare(FieldNode o1, FieldNode o2) {
                return o1.name.compareTo(o2.name);
            }
        }
    }

    //-------------------------------------------------------------------------
    // ClassFileTransformer.transform
    //-------------------------------------------------------------------------
    @Override
    public byte[] transform (ClassLoader loader,
                             String className,
                             Class<?> classBeingRedefined,
                             ProtectionDomain protectionDomain,
                             byte[] classfileBuffer) throws IllegalClassFormatException {
        if (rootPkgs.size() == 0) {
            logger.finest("No Root Pkg; Candidate Instrumentation class: " + className);
            return instrument(classfileBuffer);
        }
        for (String rootPkg : rootPkgs) {
            if (className.startsWith(rootPkg)) {
                logger.finest("Candidate Instrumentation class: " + className);
                return instrument(classfileBuffer);
            }
        }
        return null;
    }
}
