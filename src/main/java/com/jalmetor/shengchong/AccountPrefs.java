/*
 * Stores one user account as string entries in the preference file "pre_accountInfo" and rebuilds
 * it from there. loadAccount reads the whole file at once and creates an Account only when at
 * least one of the nine known keys is present, so callers get null when no account data is stored.
 * saveAccount writes all nine fields in one committed edit, and clearAccount removes the same nine
 * keys. saveLoginResponse copies a login reply into a new Account and hands it to the application
 * object, whose setAccount keeps it in memory and calls saveAccount.
 */
package com.jalmetor.shengchong;

import com.lorveto.common.util.PreferencesUtils;
import com.jalmetor.shengchong.entity.Account;
import com.jalmetor.shengchong.network.account.LoginResponse;

import java.util.Map;

public class AccountPrefs {

    /**
     * Creates the Account lazily: each branch makes it on the first key it finds. An account
     * stored with only userID still comes back with that one field set and the rest null. Every
     * value is cast to String, so a non-string value under one of these keys throws
     * ClassCastException.
     */
    public static Account loadAccount(){
        Account account = null;
        Map<String, ?> preMap = PreferencesUtils.getAll("com.jalmetor.shengchong.pre_accountInfo");
        // A null or empty map skips every branch, and the method returns null.
        if(preMap != null && !preMap.isEmpty()){
            // The access-token key uses the "pre_account" prefix, unlike the others. saveAccount
            // and clearAccount use the identical string, so a rename must change all three methods
            // together.
            if(preMap.containsKey("com.jalmetor.shengchong.pre_account.accessToken")){
                if(account == null) account = new Account();
                account.setAccessToken((String)preMap.get("com.jalmetor.shengchong.pre_account.accessToken"));
            }
            if(preMap.containsKey("com.jalmetor.shengchong.pre_accountInfo.sessionID")){
                if(account == null) account = new Account();
                account.setSessionId((String)preMap.get("com.jalmetor.shengchong.pre_accountInfo.sessionID"));
            }
            if(preMap.containsKey("com.jalmetor.shengchong.pre_accountInfo.realName")){
                if(account == null) account = new Account();
                account.setRealName((String)preMap.get("com.jalmetor.shengchong.pre_accountInfo.realName"));
            }
            if(preMap.containsKey("com.jalmetor.shengchong.pre_accountInfo.userID")){
                if(account == null) account = new Account();
                account.setUserId((String)preMap.get("com.jalmetor.shengchong.pre_accountInfo.userID"));
            }
            if(preMap.containsKey("com.jalmetor.shengchong.pre_accountInfo.headImage")){
                if(account == null) account = new Account();
                account.setHeadImage((String)preMap.get("com.jalmetor.shengchong.pre_accountInfo.headImage"));
            }
            if(preMap.containsKey("com.jalmetor.shengchong.pre_accountInfo.pUrl")){
                if(account == null) account = new Account();
                account.setpUrl((String)preMap.get("com.jalmetor.shengchong.pre_accountInfo.pUrl"));
            }
            if(preMap.containsKey("com.jalmetor.shengchong.pre_accountInfo.userType")){
                if(account == null) account = new Account();
                account.setUserType((String)preMap.get("com.jalmetor.shengchong.pre_accountInfo.userType"));
            }
            if(preMap.containsKey("com.jalmetor.shengchong.pre_accountInfo.shopName")){
                if(account == null) account = new Account();
                account.setShopName((String)preMap.get("com.jalmetor.shengchong.pre_accountInfo.shopName"));
            }
            if(preMap.containsKey("com.jalmetor.shengchong.pre_accountInfo.positionName")){
                if(account == null) account = new Account();
                account.setPositionName((String)preMap.get("com.jalmetor.shengchong.pre_accountInfo.positionName"));
            }
        }
        return account;
    }

    /**
     * A null account writes nothing and returns false. Otherwise all nine puts go into a single
     * edit, and the method returns whatever commit reports.
     */
    public static boolean saveAccount(Account account){
        if(account == null) return false;
        return PreferencesUtils.getEditor("com.jalmetor.shengchong.pre_accountInfo")
                .putString("com.jalmetor.shengchong.pre_account.accessToken", account.getAccessToken())
                .putString("com.jalmetor.shengchong.pre_accountInfo.sessionID", account.getSessionId())
                .putString("com.jalmetor.shengchong.pre_accountInfo.realName", account.getRealName())
                .putString("com.jalmetor.shengchong.pre_accountInfo.userID", account.getUserId())
                .putString("com.jalmetor.shengchong.pre_accountInfo.headImage", account.getHeadImage())
                .putString("com.jalmetor.shengchong.pre_accountInfo.pUrl", account.getpUrl())
                .putString("com.jalmetor.shengchong.pre_accountInfo.userType", account.getUserType())
                .putString("com.jalmetor.shengchong.pre_accountInfo.shopName", account.getShopName())
                .putString("com.jalmetor.shengchong.pre_accountInfo.positionName", account.getPositionName())
        .commit();
    }

    /**
     * Removes exactly the keys saveAccount writes; the order inside one edit does not matter.
     * Other entries in the file stay. After a successful commit, loadAccount returns null, because
     * it looks only at these keys.
     */
    public static boolean clearAccount(){
        return PreferencesUtils.getEditor("com.jalmetor.shengchong.pre_accountInfo")
                .remove("com.jalmetor.shengchong.pre_account.accessToken")
                .remove("com.jalmetor.shengchong.pre_accountInfo.sessionID")
                .remove("com.jalmetor.shengchong.pre_accountInfo.realName")
                .remove("com.jalmetor.shengchong.pre_accountInfo.userID")
                .remove("com.jalmetor.shengchong.pre_accountInfo.headImage")
                .remove("com.jalmetor.shengchong.pre_accountInfo.pUrl")
                .remove("com.jalmetor.shengchong.pre_accountInfo.shopName")
                .remove("com.jalmetor.shengchong.pre_accountInfo.userType")
                .remove("com.jalmetor.shengchong.pre_accountInfo.positionName")
                .commit();
    }

    /**
     * The Account is stored only through PAApp.setAccount, which keeps it in memory and persists
     * it; the save result is dropped here. A null response throws NullPointerException on the
     * first field read.
     */
    public static void saveLoginResponse(LoginResponse response){
        Account account = new Account();
        account.setAccessToken(response.accessToken);
        account.setSessionId(response.sessionId);
        account.setRealName(response.realName);
        account.setUserId(response.userId);
        account.setHeadImage(response.headImage);
        account.setpUrl(response.pUrl);
        account.setUserType(response.userType);
        account.setShopName(response.shopName);
        account.setPositionName(response.positionName);

        ((PAApp)PAApp.getInstance()).setAccount(account);
    }
}
