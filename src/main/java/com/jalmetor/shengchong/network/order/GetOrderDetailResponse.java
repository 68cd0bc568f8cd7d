/*
 * Holds one sales order in two parallel parts: the order head with its goods lines, and a flat
 * list of commission staff, each tied to a line by orderGoodsId. Lines and staff are linked only
 * through that shared id, and nothing here joins them. setServerName is the only setter, so
 * serverName is the one line field a caller can overwrite, for instance with names gathered from
 * commissionUser. Amounts and flags stay strings, so each consumer does its own parsing.
 */
package com.jalmetor.shengchong.network.order;

import com.lorveto.common.network.BaseResponse;

import java.util.List;

/**
 * One sales order with its goods lines and the staff credited on each line (order.detail.get).
 * Amounts come as strings, as the detail screen parses them.
 */
public class GetOrderDetailResponse extends BaseResponse {
    /**
     * Null when the reply carries no data object. Each of the two parts below it can also be null
     * on its own.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private OrderGoodsDetailResultBean orderGoodsDetailResult;
        /**
         * Nothing here groups these entries. One orderGoodsId can appear in several entries, and
         * matching them to lines is left to the caller.
         */
        private List<CommissionUserBean> commissionUser;

        public OrderGoodsDetailResultBean getOrderGoodsDetailResult() {
            return orderGoodsDetailResult;
        }

        public List<CommissionUserBean> getCommissionUser() {
            return commissionUser;
        }

        public static class OrderGoodsDetailResultBean {
            private String id;
            private String orderCode;
            private String memberId;
            private String memberName;
            private String mobile;
            private String serviceTypeName;
            private String realName;
            private String orderStatusName;
            private String remark;
            /**
             * couponMoney, totalFee, givenCzBalance and tkFee are decimal text as sent. Nothing
             * here converts or checks them, so a null or malformed value reaches whichever caller
             * parses it.
             */
            private String couponMoney;
            private String payType;
            private String payTypeName;
            private String totalFee;
            private String givenCzBalance;
            private String tkFee;
            /**
             * A flag held as a string rather than a boolean, so it has to be compared as text
             * rather than tested directly.
             */
            private String isTkGivenCzFee;
            private List<OrderGoodsItemDetailListBean> orderGoodsItemDetailList;

            public String getId() {
                return id;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getMemberId() {
                return memberId;
            }

            public String getMemberName() {
                return memberName;
            }

            public String getMobile() {
                return mobile;
            }

            public String getServiceTypeName() {
                return serviceTypeName;
            }

            public String getRealName() {
                return realName;
            }

            public String getOrderStatusName() {
                return orderStatusName;
            }

            public String getRemark() {
                return remark;
            }

            public String getCouponMoney() {
                return couponMoney;
            }

            public String getPayType() {
                return payType;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public String getTotalFee() {
                return totalFee;
            }

            public String getGivenCzBalance() {
                return givenCzBalance;
            }

            public String getTkFee() {
                return tkFee;
            }

            public String getIsTkGivenCzFee() {
                return isTkGivenCzFee;
            }

            public List<OrderGoodsItemDetailListBean> getOrderGoodsItemDetailList() {
                return orderGoodsItemDetailList;
            }

            public static class OrderGoodsItemDetailListBean {
                private String orderGoodsId;
                private String goodsId;
                private String goodsName;
                private String goodsNo;
                private String goodsImage;
                /**
                 * salesCount and price are strings too, so any product of them needs both parsed
                 * first: "2" and "15.50" give 31.00.
                 */
                private String salesCount;
                private String price;
                /**
                 * The member and custom discounts are separate strings, and nothing here combines
                 * them.
                 */
                private String goodsMemberDiscount;
                private String goodsCustomDiscount;
                /**
                 * The only field with a setter. Nothing in this class fills it from
                 * commissionUser.
                 */
                private String serverName;
                /**
                 * Also flag text rather than a boolean.
                 */
                private String isExistTk;

                public String getOrderGoodsId() {
                    return orderGoodsId;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsNo() {
                    return goodsNo;
                }

                public String getGoodsImage() {
                    return goodsImage;
                }

                public String getSalesCount() {
                    return salesCount;
                }

                public String getPrice() {
                    return price;
                }

                public String getGoodsMemberDiscount() {
                    return goodsMemberDiscount;
                }

                public String getGoodsCustomDiscount() {
                    return goodsCustomDiscount;
                }

                public String getServerName() {
                    return serverName;
                }

                public void setServerName(String serverName) {
                    this.serverName = serverName;
                }

                public String getIsExistTk() {
                    return isExistTk;
                }
            }
        }

        /**
         * One staff entry tied to a goods line by orderGoodsId. It carries only that id and the
         * staff member's real name.
         */
        public static class CommissionUserBean {
            private String orderGoodsId;
            private String realName;

            public String getOrderGoodsId() {
                return orderGoodsId;
            }

            public String getRealName() {
                return realName;
            }
        }
    }
}
