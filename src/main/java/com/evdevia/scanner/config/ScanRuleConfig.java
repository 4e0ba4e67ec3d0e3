/*
 * Shared defaults: AND for both supertype rules, plus the working directory with '/' separators
 * and the source base that ClassHelper joins into .java paths.
 */
package com.evdevia.scanner.config;

import java.io.File;

/*
    默认的配置,为了提供文件路径和包级路径的转化,提供了以下的默认配置值:
    项目根地路径:user.dir + "/" + src/main/java
 */
public final class ScanRuleConfig {


    public final static ScanRule DEFAULT_SUPER_INTERFACE_SCAN_RULE = ScanRule.AND;
    public final static ScanRule DEFAULT_SUPER_CLASS_SCAN_RULE = ScanRule.AND;
    public final static String DEFAULT_PROJECT_USER_PATH = System.getProperty("user.dir").replace(File.separator,"/");
    public final static String DEFAULT_PROJECT_TYPE_BASE = "src/main/java/";


}
