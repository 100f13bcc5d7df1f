/*
 * Turns files under a root directory into dotted or slash-separated class names, strips file
 * extensions, and returns commons-io file listings as an array.
 */
package oracle.bi.nanserver.fwk.util;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.io.FileUtils;

public class FileUtil extends FileUtils {

	public static String getClassName(File tgt, File root) {
		String tgtStr = tgt.getAbsolutePath();
		String rootStr = root.getAbsolutePath();
		if (!tgtStr.startsWith(rootStr))
			return null;
		int p = tgtStr.lastIndexOf('.');
		// Skips the root and its separator and stops at the last '.' in the path, so root /src and
		// file /src/a/B.java give "a/B", returned as a.B.
		String str = tgtStr.substring(rootStr.length() + 1, (p > 0) ? p
				: tgtStr.length());
		return str.replace(File.separatorChar, '.');
	}

	public static String getInternalClassName(File tgt, File root) {
        String tgtStr = tgt.getAbsolutePath();
        String rootStr = root.getAbsolutePath();
        if (!tgtStr.startsWith(rootStr)) return null;
        int p = tgtStr.lastIndexOf('.');
        String str = tgtStr.substring(rootStr.length() + 1, (p > 0) ? p
                : tgtStr.length());
        // Same steps as getClassName(File, File), but keeps '/' as the separator, giving a/B.
        return str.replace(File.separatorChar, '/');
	}
	
	public static String getClassName(File f) {
		String s = f.getName();
		int p = s.lastIndexOf('.');
		if (p == -1)
			return s;
		return s.substring(0, p);
	}

	public static File[] list(File path, String[] exts, boolean all) {

		Collection<?> c = listFiles(path, exts, all);
		if (c == null)
			return null;
		// Copies the listing into an array of the same size, in iteration order.
		File[] a = new File[c.size()];
		int i = 0;
		for (Iterator<?> itr = c.iterator(); itr.hasNext();) {
			File f = (File) itr.next();
			a[i++] = f;
		}
		return a;
	}

}
