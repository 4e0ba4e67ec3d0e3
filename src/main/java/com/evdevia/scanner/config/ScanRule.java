package com.evdevia.scanner.config;

/**
 * 集合interface取得最大公约数扫描,即扫描出对每个接口都满足的 --> and
 * 并集interface即对全集的搜索"union"--> or
 * 差集interface以全集为基准,删除每个几个interface都所拥有的接口 --> not
 */
public enum ScanRule {

    /**
     * AND keeps only matches of every supertype, OR keeps matches of any, NOT removes what all
     * share.
     */
    AND,
    OR,
    NOT

}
