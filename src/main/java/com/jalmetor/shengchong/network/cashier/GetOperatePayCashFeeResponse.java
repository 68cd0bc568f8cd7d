/*
 * Holds the fee-calculation result that GetOperatePayCashFeeListener receives and forwards inside
 * GetOperatePayCashFeeEvent. The data nest three levels deep: data, then an order-level
 * OperateCashFeeResultBean, then a list of per-goods OperateCashFeeDetailResultsBean entries.
 * Every amount is kept as a String, and every class is a plain holder with getters and setters, no
 * checks and no defaults. Each level can therefore be null, and callers must test data, then
 * operateCashFeeResult, then the list, before reading deeper.
 */
package com.jalmetor.shengchong.network.cashier;

import java.util.List;

public class GetOperatePayCashFeeResponse {

    /**
     * This field is null until setData is called, so getData() can return null and callers have to
     * check it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Pairs the order-level result with the isHaveDiscount flag; neither value is derived from the
     * other here.
     */
    public static class DataBean {

        private OperateCashFeeResultBean operateCashFeeResult;

        /**
         * This flag is a String, not a boolean, so callers compare its text. GetCouponListRequest
         * takes a parameter of the same name, also as a String.
         */
        private String isHaveDiscount;
        public OperateCashFeeResultBean getOperateCashFeeResult() {
            return operateCashFeeResult;
        }

        public void setOperateCashFeeResult(OperateCashFeeResultBean operateCashFeeResult) {
            this.operateCashFeeResult = operateCashFeeResult;
        }

        public String getIsHaveDiscount() {
            return isHaveDiscount;
        }

        public void setIsHaveDiscount(String isHaveDiscount) {
            this.isHaveDiscount = isHaveDiscount;
        }

        /**
         * Holds order-level amounts and balances together with the per-goods detail list; no
         * totals are calculated or cross-checked in this class.
         */
        public static class OperateCashFeeResultBean {

            /**
             * No rounding or arithmetic happens here. A caller that adds or compares amounts must
             * parse them first, for example new BigDecimal(getRealFee()), and that call throws on
             * null or non-numeric text.
             */
            private String allFee;
            private String realFee;
            /**
             * These values are stored apart from realFee and czBalanceRealFee, and nothing here
             * keeps the three consistent.
             */
            private String beforeBalanceRealFee;
            private String allMemberDiscount;
            private String allGivenCzBalance;
            private String allCustomDiscount;
            /**
             * This is the order-level coupon amount; each detail line has its own couponMoney
             * field, and the two are never reconciled here.
             */
            private String couponMoney;
            /**
             * The three member balance fields are independent Strings; the class does not check
             * that they add up or that any of them is present.
             */
            private String memberBalance;
            private String memberCzBalance;
            private String memberGiveBalance;
            private String czBalanceRealFee;
            /**
             * This list may be null or empty, and nothing here guarantees one entry for each goods
             * line that was sent in the request.
             */
            private List<OperateCashFeeDetailResultsBean> operateCashFeeDetailResults;

            public String getAllFee() {
                return allFee;
            }

            public void setAllFee(String allFee) {
                this.allFee = allFee;
            }

            public String getRealFee() {
                return realFee;
            }

            public void setRealFee(String realFee) {
                this.realFee = realFee;
            }

            public String getBeforeBalanceRealFee() {
                return beforeBalanceRealFee;
            }

            public void setBeforeBalanceRealFee(String beforeBalanceRealFee) {
                this.beforeBalanceRealFee = beforeBalanceRealFee;
            }

            public String getAllMemberDiscount() {
                return allMemberDiscount;
            }

            public void setAllMemberDiscount(String allMemberDiscount) {
                this.allMemberDiscount = allMemberDiscount;
            }

            public String getAllGivenCzBalance() {
                return allGivenCzBalance;
            }

            public void setAllGivenCzBalance(String allGivenCzBalance) {
                this.allGivenCzBalance = allGivenCzBalance;
            }

            public String getCzBalanceRealFee() {
                return czBalanceRealFee;
            }

            public void setCzBalanceRealFee(String czBalanceRealFee) {
                this.czBalanceRealFee = czBalanceRealFee;
            }

            public String getAllCustomDiscount() {
                return allCustomDiscount;
            }

            public void setAllCustomDiscount(String allCustomDiscount) {
                this.allCustomDiscount = allCustomDiscount;
            }

            public String getCouponMoney() {
                return couponMoney;
            }

            public void setCouponMoney(String couponMoney) {
                this.couponMoney = couponMoney;
            }

            public String getMemberBalance() {
                return memberBalance;
            }

            public void setMemberBalance(String memberBalance) {
                this.memberBalance = memberBalance;
            }

            public String getMemberCzBalance() {
                return memberCzBalance;
            }

            public void setMemberCzBalance(String memberCzBalance) {
                this.memberCzBalance = memberCzBalance;
            }

            public String getMemberGiveBalance() {
                return memberGiveBalance;
            }

            public void setMemberGiveBalance(String memberGiveBalance) {
                this.memberGiveBalance = memberGiveBalance;
            }

            /**
             * Returns the stored list itself, not a copy, so changes made through it are seen by
             * every holder of this bean.
             */
            public List<OperateCashFeeDetailResultsBean> getOperateCashFeeDetailResults() {
                return operateCashFeeDetailResults;
            }

            /**
             * Stores the given reference as it is, so later changes to the caller's list show
             * through the getter.
             */
            public void setOperateCashFeeDetailResults(List<OperateCashFeeDetailResultsBean> operateCashFeeDetailResults) {
                this.operateCashFeeDetailResults = operateCashFeeDetailResults;
            }

            /**
             * One goods line of the result, identified by goodsId and goodsExId, with its own
             * prices, count and discount amounts, all held as text.
             */
            public static class OperateCashFeeDetailResultsBean {

                private String goodsId;
                private String goodsExId;
                private String goodsImage;
                private String goodsName;
                private String goodsType;
                /**
                 * price and discountPrice are separate Strings; which one a subtotal was based on
                 * is not recorded here.
                 */
                private String price;
                private String discountPrice;
                /**
                 * The count is held as text, so Integer.parseInt(getSalesCount()) throws
                 * NumberFormatException on null or on a value such as "1.5".
                 */
                private String salesCount;
                private String subtotal;
                /**
                 * subtotal and originalSubtotal are both kept, so the discount on a line can only
                 * be found by parsing and subtracting them outside this class.
                 */
                private String originalSubtotal;
                private String memberDiscount;
                private String givenCzBalance;
                private String customDiscount;
                /**
                 * This couponMoney belongs to the line and is distinct from the order-level
                 * couponMoney on OperateCashFeeResultBean.
                 */
                private String couponMoney;
                private String stockCompany;

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsExId() {
                    return goodsExId;
                }

                public void setGoodsExId(String goodsExId) {
                    this.goodsExId = goodsExId;
                }

                public String getGoodsImage() {
                    return goodsImage;
                }

                public void setGoodsImage(String goodsImage) {
                    this.goodsImage = goodsImage;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsType() {
                    return goodsType;
                }

                public void setGoodsType(String goodsType) {
                    this.goodsType = goodsType;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getDiscountPrice() {
                    return discountPrice;
                }

                public void setDiscountPrice(String discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public String getSalesCount() {
                    return salesCount;
                }

                public void setSalesCount(String salesCount) {
                    this.salesCount = salesCount;
                }

                public String getSubtotal() {
                    return subtotal;
                }

                public void setSubtotal(String subtotal) {
                    this.subtotal = subtotal;
                }

                public String getOriginalSubtotal() {
                    return originalSubtotal;
                }

                public void setOriginalSubtotal(String originalSubtotal) {
                    this.originalSubtotal = originalSubtotal;
                }

                public String getMemberDiscount() {
                    return memberDiscount;
                }

                public void setMemberDiscount(String memberDiscount) {
                    this.memberDiscount = memberDiscount;
                }

                public String getGivenCzBalance() {
                    return givenCzBalance;
                }

                public void setGivenCzBalance(String givenCzBalance) {
                    this.givenCzBalance = givenCzBalance;
                }

                public String getCustomDiscount() {
                    return customDiscount;
                }

                public void setCustomDiscount(String customDiscount) {
                    this.customDiscount = customDiscount;
                }

                public String getCouponMoney() {
                    return couponMoney;
                }

                public void setCouponMoney(String couponMoney) {
                    this.couponMoney = couponMoney;
                }

                public String getStockCompany() {
                    return stockCompany;
                }

                public void setStockCompany(String stockCompany) {
                    this.stockCompany = stockCompany;
                }
            }
        }
    }
}
