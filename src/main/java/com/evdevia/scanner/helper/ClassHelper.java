/*
 * Path and type utilities: map a scanned file path to a loaded class or to a .java path under the
 * project source root, reduce package names to their first segment, and test a class against
 * supertypes under a ScanRule. Both path mappers try packages in order and use the first one whose
 * path form occurs in the file path. They return null when none does.
 */
package com.evdevia.scanner.helper;

import com.evdevia.scanner.config.ScanRule;
import com.evdevia.scanner.config.ScanRuleConfig;
import com.evdevia.scanner.utility.PathUtils;
import com.evdevia.scanner.utility.StringUtils;

import java.io.File;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

public final class ClassHelper {

    public static Class filePathToClass(String filePath, String[] packages) {



        for (String packageName : packages) {

            // Paths containing the platform separator are matched with package2Path, others with
            // package2Path2; the same choice repeats below when finding the start.
            if (filePath.contains(filePath.contains(File.separator) ?
                    PathUtils.package2Path(packageName) : PathUtils.package2Path2(packageName))) {

                // Drops everything before the first occurrence of the package path, so the rest
                // reads as a package-relative class path.
                String classPath = filePath.substring(filePath.indexOf(filePath.contains(File.separator) ?
                        PathUtils.package2Path(packageName) : PathUtils.package2Path2(packageName)));

                try {
                    // The path becomes a dotted name with '.class' removed; Class.forName then
                    // loads and initializes that class.
                    return Class.forName(classPath.contains(File.separator) ? PathUtils.path2Package(classPath).replace(".class",
                            "") : PathUtils.path2Package2(classPath).replace(".class", ""));
                } catch (ClassNotFoundException e) {
                    // A missing class is printed and the break stops the loop, so later packages
                    // are not tried and null is returned.
                    e.printStackTrace();
                }
                break;
            }

        }
        return null;

    }

    public static String filePathToUserPath(String filePath, String[] packages) {

        // Normalized to '/' so the slash form of the package below is found on any platform.
        filePath = filePath.replace(File.separator,"/");
        for (String packageName : packages) {

            //只处理位于指定包路径下的文件
            packageName = packageName.replace(".","/");
            if (filePath.contains(packageName)) {

                StringBuilder path = new StringBuilder();
                // E.g. filePath /out/com/x/A.class with package com.x gives
                // <user.dir>/src/main/java/com/x/A.java.
                path.append(ScanRuleConfig.DEFAULT_PROJECT_USER_PATH).append("/").
                        append(ScanRuleConfig.DEFAULT_PROJECT_TYPE_BASE).append(filePath.substring(filePath.indexOf(packageName)));
                return path.toString().replace(".class", ".java");

            }

        }
        return null;

    }

    public static Stream<String> findBasePackage(String[] packages){

        // Distinct first segments: com.a and com.b both give com, so one entry results.
        return
                Stream.of(packages).
                        map(getBasePackage).
                        distinct()
                ;
    }

    /**
     * Whether clazz is a subtype of the supertypes (not one of them itself) under the rule: AND
     * all, OR any, NOT not all.
     */
    public static boolean matchScanRule(Class<?> clazz, List<Class<?>> superClasses, ScanRule rule) {

        // Strict subtype: a listed supertype does not match itself.
        Predicate<Class<?>> isSubType = superClazz -> superClazz != clazz && superClazz.isAssignableFrom(clazz);
        switch (rule) {
            case OR:
                return superClasses.stream().anyMatch(isSubType);
            case NOT:
                // NOT passes unless the class is a subtype of all listed types; e.g. with Runnable
                // and Comparable, a class implementing only Runnable passes.
                return !superClasses.stream().allMatch(isSubType);
            default:
                return superClasses.stream().allMatch(isSubType);
        }
    }

    //获取指定包的路径前缀的
    static Function<String,String> getBasePackage = param ->{

        // Blank input gives an empty string, and a name without a dot, such as com, is returned
        // whole.
        if(StringUtils.isNotBlank(param))
            return param.indexOf(".") < 0 ? param : param.substring(0,param.indexOf("."));
        return "";
    } ;




}
