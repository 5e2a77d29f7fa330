/*
 * Row type for a multi-type RecyclerView adapter. It holds one selected id and several lists, and
 * getItemType exposes itemType.
 */
package com.sylavex.mbeauty.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class HomeProductLibraryProviderMultiEntity implements MultiItemEntity {

    /**
     * Returned as is by getItemType, so the adapter picks its layout from this value. It defaults
     * to 0 when unset.
     */
    public int itemType;

    public int selectCataId;
    public ArrayList<AdBean> adList;
    public ArrayList<CataBean> cataList;
    public ArrayList<ProductLibraryProductCardBean> productList;
    public ArrayList<ProductLibrarySearchHistoryBean> searchList;
    public ArrayList<SupplierBean> suppliers;
    public ArrayList<AdBean> brandZoneList;

    @Override
    public int getItemType() {
        return itemType;
    }
}
