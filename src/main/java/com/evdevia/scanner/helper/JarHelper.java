/*
 * Lists .class entry names inside a jar for ScanHelper. A path such as jar:file:/x.jar!/pkg is
 * split on '!'. The part before it locates the jar, with the jar: scheme added if missing. The
 * part after it, minus a leading '/', is a prefix that entry names must start with. Exclusions are
 * also prefix tests on entry names. I/O failures are printed and return whatever was collected,
 * possibly an empty list.
 */
package com.evdevia.scanner.helper;

import com.evdevia.scanner.utility.PathUtils;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.jar.JarEntry;

public final class JarHelper {

    /**
     * Maps file kinds to extensions; setValue changes the shared constant for every user of it.
     */
    public enum ClassAttribute {


        SOURCE(".java"),
        COMPILE(".class"),
        JAR(".jar"),
        ;

        private String value;

        ClassAttribute(String value) {

            this.value = value;

        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }


     static String testPath ="jar:file:/C:/code/jfinalwapp/WebRoot/WEB-INF/lib/jetty/jetty-server-8.1.8.jar!/com";
    private static final String JAR_PREFIX = "jar:";
    /**
     * Separates the jar location from the in-jar path, and is one of the two markers
     * isJarClassOrPath looks for.
     */
    private static final String JAR_SUBFIX = "!";
    private static final String JAR_START_SUBFIX = "/";

    /**
     * Same scan as the overload below, but without exclusions.
     */
    public static List<String> scan(String jarFilePath){
        List<String> jarClassList = new LinkedList<>();
        JarURLConnection jarConnection;
        try {
            URL url = new URL(jarFilePath.startsWith(JAR_PREFIX) ? jarFilePath : JAR_PREFIX + jarFilePath);
            // '!' is literal in this regex. No '!' or more than one '!' gives a length other than
            // 2, and then no prefix filter applies and every class entry is listed.
            String[] jarPartions = jarFilePath.split(JAR_SUBFIX);
            //扫描的表示符
            String basePackageScan = null;
            if (jarPartions.length == 2) {
                // E.g. /com gives prefix com, so com/x/A.class matches; the test is on raw
                // strings, so common/B.class also matches.
                basePackageScan = jarPartions[1].startsWith(JAR_START_SUBFIX) ? jarPartions[1].substring(1) : jarPartions[1];
            }
            // Getting the jar file below opens it and can throw IOException, which is caught
            // below.
            jarConnection = (JarURLConnection) url.openConnection();
            Enumeration<JarEntry> elements = jarConnection.getJarFile().entries();
            while (elements.hasMoreElements()) {
                JarEntry entry = elements.nextElement();
                // Only compiled class entries are listed; directories and resources are skipped.
                if (entry.getName().endsWith(ClassAttribute.COMPILE.getValue())) {

                    if (basePackageScan != null) {
                        if (entry.getName().startsWith(basePackageScan)) {
                            jarClassList.add(entry.getName());
                        }
                    } else {
                        jarClassList.add(entry.getName());
                    }

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jarClassList;
    }

    /**
     * 对jar包进行扫描的入口,并排除指定的包
     */

            public static List<String> scan(String jarFilePath, String[] excludePackage){
        List<String> jarClassList = new LinkedList<>();
        JarURLConnection jarConnection;

                try {
                    URL url = new URL(jarFilePath.startsWith(JAR_PREFIX) ? jarFilePath : JAR_PREFIX + jarFilePath);
                    String[] jarPartions = jarFilePath.split(JAR_SUBFIX);
                    //扫描的表示符
                    String basePackageScan = null;
                    if (jarPartions.length == 2) {
                        basePackageScan = jarPartions[1].startsWith(JAR_START_SUBFIX) ? jarPartions[1].substring(1) : jarPartions[1];
                    }
                    jarConnection = (JarURLConnection) url.openConnection();
                    Enumeration<JarEntry> elements = jarConnection.getJarFile().entries();
                    while (elements.hasMoreElements()) {
                        JarEntry entry = elements.nextElement();
                        if(entry.getName().endsWith(ClassAttribute.COMPILE.getValue())){
                            if (basePackageScan != null) {

                                // Kept only when no exclusion prefix matches and the base prefix
                                // does.
                                if (!isContain(excludePackage,entry.getName()) && entry.getName().startsWith(basePackageScan)) {
                                    jarClassList.add(entry.getName());
                                }
                            } else if (!isContain(excludePackage,entry.getName())) {
                                jarClassList.add(entry.getName());
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

        return jarClassList;
    }

    /**
     * Null or empty exclusions exclude nothing.
     */
    private static boolean isContain(String[] excludePackage, String pathClass) {

        if(excludePackage != null && excludePackage.length != 0){
            for(int i = 0; i < excludePackage.length; i++){
                // Prefix test on the entry name with the exclude in "/" form, so dot and "/" forms both match.
                if(pathClass.startsWith(PathUtils.package2Path2(excludePackage[i]))) return true;
            }
        }
        return false;
    }

    /**
     * True when the path contains both '!' and '.jar' anywhere, e.g. file:/libs/a.jar!/com; other
     * paths take the directory walk.
     */
    public static boolean isJarClassOrPath(String path){

        if(path.contains(JAR_SUBFIX) && path.contains(ClassAttribute.JAR.getValue())){
            return true;
        }
        return false;
    }
}
