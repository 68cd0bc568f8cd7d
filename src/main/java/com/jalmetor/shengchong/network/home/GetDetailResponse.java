/*
 * Wraps a single DataBean of finance totals under data. It has plain accessors and no logic, so
 * each total read back is exactly the value that was stored.
 */
package com.jalmetor.shengchong.network.home;

public class GetDetailResponse {


    /**
     * data : {"consumeCardMoney":5,"financeBalance":5.702,"financeRealIncome":0.162,"financeRealProfit":5.54,"financeIncome":0.164,"financeIncomeProfit":-0.26,"financeBalanceLock":0,"financeExpense":0.002}
     */

    private DataBean data;

    /**
     * Returns null when no data was set, so callers check for null before reading any total.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Eight amounts held as doubles. None is derived from another here, and each getter returns
     * the stored value unchanged. A total missing from the payload reads as 0.0, the Java default
     * for a double field, which cannot be told apart from a real zero.
     */
    public static class DataBean {
        /**
         * consumeCardMoney : 5
         * financeBalance : 5.702
         * financeRealIncome : 0.162
         * financeRealProfit : 5.54
         * financeIncome : 0.164
         * financeIncomeProfit : -0.26
         * financeBalanceLock : 0
         * financeExpense : 0.002
         */

        private double consumeCardMoney;
        /**
         * Values such as 5.702 are held as the nearest binary double, so format to fixed decimals
         * before showing them.
         */
        private double financeBalance;
        private double financeRealIncome;
        private double financeRealProfit;
        private double financeIncome;
        /**
         * May be negative, as the sample value -0.26 shows, so display code must allow a sign.
         */
        private double financeIncomeProfit;
        /**
         * Reads 0 in the sample. It is kept separate from financeBalance and not subtracted from
         * it anywhere in this class.
         */
        private double financeBalanceLock;
        private double financeExpense;

        public double getConsumeCardMoney() {
            return consumeCardMoney;
        }

        public void setConsumeCardMoney(double consumeCardMoney) {
            this.consumeCardMoney = consumeCardMoney;
        }

        public double getFinanceBalance() {
            return financeBalance;
        }

        public void setFinanceBalance(double financeBalance) {
            this.financeBalance = financeBalance;
        }

        public double getFinanceRealIncome() {
            return financeRealIncome;
        }

        public void setFinanceRealIncome(double financeRealIncome) {
            this.financeRealIncome = financeRealIncome;
        }

        public double getFinanceRealProfit() {
            return financeRealProfit;
        }

        public void setFinanceRealProfit(double financeRealProfit) {
            this.financeRealProfit = financeRealProfit;
        }

        public double getFinanceIncome() {
            return financeIncome;
        }

        public void setFinanceIncome(double financeIncome) {
            this.financeIncome = financeIncome;
        }

        public double getFinanceIncomeProfit() {
            return financeIncomeProfit;
        }

        public void setFinanceIncomeProfit(double financeIncomeProfit) {
            this.financeIncomeProfit = financeIncomeProfit;
        }

        public double getFinanceBalanceLock() {
            return financeBalanceLock;
        }

        public void setFinanceBalanceLock(double financeBalanceLock) {
            this.financeBalanceLock = financeBalanceLock;
        }

        public double getFinanceExpense() {
            return financeExpense;
        }

        public void setFinanceExpense(double financeExpense) {
            this.financeExpense = financeExpense;
        }
    }
}
