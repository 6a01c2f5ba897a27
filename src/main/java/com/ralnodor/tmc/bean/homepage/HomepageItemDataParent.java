/*
 * Base type for homepage grid items, with a default data type of -1.
 */
package com.ralnodor.tmc.bean.homepage;

public class HomepageItemDataParent {
    int BANNER = 1;
    int FUNCTION = 2;

    /**
     * @return 数据类型的默认值
     */
    protected int getDataType() {
        return -1;
    }
}
