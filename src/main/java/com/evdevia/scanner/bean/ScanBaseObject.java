package com.evdevia.scanner.bean;

/**
 * 扫描基本参数的extBean:
 * 基于扫描包路径
 * 提供注解规则指定模式
 */

public class ScanBaseObject {

    //扫描基本包路径
    public String[] packages;
    //排除包路径
    public String[] excludePackages;

    //根据有无注解进行扫描
    public Class<?>[] annotations;

}
