/*
 * Mirrors the platform's hotel detail reply. DataBean holds the hotel's address and phone and a
 * list of room items. Each room item holds a list of Goods, and each Goods holds its images,
 * breakfast entries, facility lists and one RatePlans with its rooms, nightly prices and change
 * rules. The outer class has no fields of its own and only scopes the nested types. Every type
 * exposes getters only, so values are read as sent and copied elsewhere when needed.
 */
package com.ralnodor.tmc.bean.hotel;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the TI (platform) hotel detail; the presenter turns its data into a HotelDetail.
 */
public class HotelTiDetailBean {

    public static class DataBean {
        private HotelInfoBean hotel_info;
        private List<RoomItemBean> roomItem;

        public HotelInfoBean getHotel_info() {
            return hotel_info;
        }

        public List<RoomItemBean> getRoomItem() {
            return roomItem;
        }

        public static class HotelInfoBean {
            private String address;
            private String tel;

            public String getAddress() {
                return address;
            }

            public String getTel() {
                return tel;
            }
        }

        public static class RoomItemBean {
            /**
             * A room item groups its products in this list. The list is null when the reply
             * carries none.
             */
            private List<Goods> goods;

            public List<Goods> getGoods() {
                return goods;
            }

            /**
             * One bookable room product of the platform.
             */
            public static class Goods {
                /**
                 * These ids are longs, while HotelRoom keeps its ids as strings, so they need
                 * converting when copied.
                 */
                private long goodsId;
                private String goodsName;
                private long hotelId;
                /**
                 * A list of image objects rather than a single URL. Each Image carries its own url
                 * string, and the list may be empty or absent.
                 */
                private List<Image> imageUrl;
                private String floor;
                private String bedType;
                private String description;
                private String useableArea;
                private String capacity;
                private String window;
                private String internetWay;
                /**
                 * Breakfast is described in three ways: a list of entries each with a count, an
                 * int type and a string flag. None of them is derived from another here.
                 */
                private List<Breakfast> breakfast;
                private int breakfastType;
                private String isBreakfast;
                private String invoiceModel;
                private List<String> roomFacilities;
                private List<String> hotelFacilities;
                private List<String> hotelService;
                /**
                 * A single RatePlans object per product, not a list, holding the rooms, nightly
                 * prices and rules.
                 */
                private RatePlans ratePlans;

                public long getGoodsId() {
                    return goodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public long getHotelId() {
                    return hotelId;
                }

                public List<Image> getImageUrl() {
                    return imageUrl;
                }

                public String getFloor() {
                    return floor;
                }

                public String getBedType() {
                    return bedType;
                }

                public String getDescription() {
                    return description;
                }

                public String getUseableArea() {
                    return useableArea;
                }

                public String getCapacity() {
                    return capacity;
                }

                public String getWindow() {
                    return window;
                }

                public String getInternetWay() {
                    return internetWay;
                }

                public List<Breakfast> getBreakfast() {
                    return breakfast;
                }

                public int getBreakfastType() {
                    return breakfastType;
                }

                public String getIsBreakfast() {
                    return isBreakfast;
                }

                public String getInvoiceModel() {
                    return invoiceModel;
                }

                public List<String> getRoomFacilities() {
                    return roomFacilities;
                }

                public List<String> getHotelFacilities() {
                    return hotelFacilities;
                }

                public List<String> getHotelService() {
                    return hotelService;
                }

                public RatePlans getRatePlans() {
                    return ratePlans;
                }
            }

            public static class Image {
                private String url;

                public String getUrl() {
                    return url;
                }
            }

            public static class Breakfast {
                private int breakfastNum;

                public int getBreakfastNum() {
                    return breakfastNum;
                }
            }

            /**
             * Prices and rules of a room product.
             */
            public static class RatePlans {
                /**
                 * These RoomInfo elements are the same type that HotelRoom stores in its
                 * roomInfoList.
                 */
                private List<RoomInfo> roomInfoList;
                /**
                 * Kept in the order the reply sends them. Nothing here sums or sorts the entries.
                 */
                private List<PriceModels> priceModels;
                /**
                 * changeRule and changeRuleView both arrive as strings, and no link between them
                 * is kept here.
                 */
                private String changeRule;
                private String changeRuleView;
                private int guarantee;
                private String paymentType;

                public List<RoomInfo> getRoomInfoList() {
                    return roomInfoList;
                }

                public List<PriceModels> getPriceModels() {
                    return priceModels;
                }

                public String getChangeRule() {
                    return changeRule;
                }

                public String getChangeRuleView() {
                    return changeRuleView;
                }

                public int getGuarantee() {
                    return guarantee;
                }

                public String getPaymentType() {
                    return paymentType;
                }
            }

            /**
             * Platform room a product sells; kept on HotelRoom, which is serialized for copies.
             */
            public static class RoomInfo implements Serializable {
                private long roomId;

                public long getRoomId() {
                    return roomId;
                }
            }

            /**
             * Price of one night, in the strings the server sends.
             */
            public static class PriceModels {
                /**
                 * Both prices are strings, so they must be parsed into numbers before any
                 * arithmetic or comparison; for example "268.00" becomes 268.0.
                 */
                private String salePrice;
                private String subPrice;

                public String getSalePrice() {
                    return salePrice;
                }

                public String getSubPrice() {
                    return subPrice;
                }
            }
        }
    }
}
