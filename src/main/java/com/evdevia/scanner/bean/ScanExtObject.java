/*
 * Adds a supertype filter to the base scan settings: a superclass and a list of interfaces, each
 * with its own ScanRule, which SourceAndJarHandler applies after the package scan. Both rules
 * default to AND.
 */
package com.evdevia.scanner.bean;

import com.evdevia.scanner.config.ScanRule;
import com.evdevia.scanner.config.ScanRuleConfig;

import java.util.List;

/**
 * 扫描的扩展参数bean对象:
 * 对指定的基类(抽象类和接口)进行枚举扫描,相对于基本扫描来说,此扫描就不会进行文件解析,而是通过反射的机制对基类的继承类子类进行枚举
 * 此对象必然指定父接口或父类作为查询的参数,拓展的查询集一样也提供扫描路径这一基本条件,
 * 这样一来就通过注解和父接口对扫描的查询集进行过滤,预期得到准确的查询集;
 *
 */
public final class ScanExtObject extends ScanBaseObject{


    //通过反射获取指定class类型,扫描class有两种延伸一是抽象类,extend的类,一是interface
    public Class<?> superClass;
    //扫描的class得指定基类接口,一个基类接口或者多个基类接口
    public List<Class<?>> superInterfaceClass;
    //集合interface取得最大公约数扫描,即扫描出对每个接口都满足的 --> and
    //并集interface即对全集的搜索"union"--> or
    //差集interface以全集为基准,删除每个几个interface都所拥有的接口 --> not
    public ScanRule superInterfaceScanRule = ScanRuleConfig.DEFAULT_SUPER_INTERFACE_SCAN_RULE;
    /**
     * The superclass is tested as a one-element list, so AND and OR act the same for it, while NOT
     * keeps classes that are not its subtypes.
     */
    public ScanRule superClassScanRule = ScanRuleConfig.DEFAULT_SUPER_CLASS_SCAN_RULE;

}
