package com.evdevia.scanner.utility;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * 路径相关工具类
 */
public class PathUtils {
    /**
     * 工具类：包名转路径
     *
     * @param packagePath 包名
     * @return 返回路径 文件夹1/文件夹2/文件夹3
     */
    public static String package2Path(String packagePath) {
        // Blank input, including the literal text "null" in any case, gives "" rather than a path;
        // dots become the platform separator, so "a.b.c" gives "a\b\c" on Windows.
        return StringUtils.isNotBlank(packagePath) ? packagePath.replace(".", File.separator) : "";
    }

    /**
     * 工具类：包名转路径
     *
     * @param packagePath 包名
     * @return 返回路径 文件夹1/文件夹2/文件夹3
     */
    public static String package2Path2(String packagePath) {
        // Always uses "/" whatever the platform, the form class loader resource names expect.
        return StringUtils.isNotBlank(packagePath) ? packagePath.replace(".", "/") : "";
    }

    /**
     * 工具类：路径转包名
     *
     * @param path 路径 文件夹1/文件夹2/文件夹3
     * @return 返回包名
     */
    public static String path2Package(String path) {
        // Only the platform separator is turned into dots, so on Windows a path using "/" passes
        // through unchanged.
        return StringUtils.isNotBlank(path) ? path.replace(File.separator, ".") : "";
    }

    /**
     * 工具类：路径转包名
     *
     * @param path 路径 文件夹1/文件夹2/文件夹3
     * @return 返回包名
     */
    public static String path2Package2(String path) {
        return StringUtils.isNotBlank(path) ? path.replace("/", ".") : "";
    }

    /**
     * classPath to file path
     */
    public static String classPath2FilePath(String path) {
        // getResource returns null when the path is not found, so this then throws
        // NullPointerException.
        return toFilePath(Thread.currentThread().getContextClassLoader().getResource(path));
    }

    /**
     * 包名 to file path
     */
    public static String package2FilePath(String packagePath) {
        // A null packagePath throws here, since there is no blank check as in package2Path.
        return toFilePath(Thread.currentThread().getContextClassLoader().getResource(packagePath.replace(".", "/")));
    }

    // A folder's URL path is percent-encoded (a space is "%20"), so it is decoded through its URI;
    // a jar's stays a URL path, as JarHelper opens it as a URL.
    private static String toFilePath(URL url) {
        try {
            return "file".equals(url.getProtocol()) ? new File(url.toURI()).getPath() : url.getPath();
        } catch (URISyntaxException e) {
            return url.getPath();
        }
    }
}
