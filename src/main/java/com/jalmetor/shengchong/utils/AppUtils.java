/*
 * Static helpers shared across the app: unit conversion, price formatting, reading and writing two
 * private SharedPreferences files, reminder alarms, image loading and a few UI conveniences. The
 * "peterinary" file holds loose strings and the message list (a JSON array under "messagelist").
 * The "shengchong" file holds the cart map and the search keyword. addToCart is the largest path:
 * it reads the cart JSON through getMapList, merges the new goods line into that shop's entry and
 * writes the whole map back with saveMapList. The Toast and the InputMethodManager are kept in
 * static fields and reused on later calls.
 */
package com.jalmetor.shengchong.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.activity.cloudorder.ShoppingCar_Activity;
import com.jalmetor.shengchong.entity.MessageBean;
import com.jalmetor.shengchong.entity.ShoppingCarBean;
import com.jalmetor.shengchong.receiver.AlarmReceiver;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppUtils {
    /**
     * Created on the first showToast call with that call's context and reused afterwards, so a new
     * message replaces the text of the toast on screen instead of stacking another one.
     */
    private static Toast  toast;//吐司
    /**
     * Looked up once from the first context passed to hideKeyboard and reused for every later
     * call.
     */
    private static InputMethodManager inputMethodManager;//键盘管理

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dp2px( Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp( Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding in reverse: 28px at density 2.75 is about 10.18, plus 0.5 gives 10.68,
        // which becomes 10.
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * 保存String类型
     */
    public static void saveString( Context context,String key,String value){
        SharedPreferences.Editor editor = context.getSharedPreferences("peterinary", Activity.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit blocks until the write finishes. Values here go to the "peterinary" file, which
        // is separate from the "shengchong" file used for the cart and the search keyword.
        editor.commit();
    }


    /**
     * 获取String类型
     */
    public static String getString3( Context context,String key){
        // A missing key gives the empty string, never null, which addMessage tests with
        // TextUtils.isEmpty.
        String value = context.getSharedPreferences("peterinary", Activity.MODE_PRIVATE).getString(key, "");
        return value;
    }

    public static void applyCustomFont(Context context, TextView textView) {
        // The typeface is loaded from assets again on every call, and fonts/font.ttf must exist in
        // the APK assets or createFromAsset throws.
        Typeface customFont = Typeface.createFromAsset(context.getAssets(),"fonts/font.ttf");
        textView.setTypeface(customFont);
    }
    /**
     * 每三位加逗号
     */
    public static String formatThousands(double price) {
        String formatStr = "#,###";
        // Whole part only (the cents are shown apart by getDecimalSuffix), so it is cut, not
        // rounded: 1234567.89 gives "1,234,567"; cents are rounded first, as the suffix does.
        DecimalFormat df = new DecimalFormat(formatStr);
        df.setRoundingMode(RoundingMode.DOWN);
        String value = df.format(Math.round(price * 100) / 100.0);
        return value;
    }
    /**
     * 截取小数点及后面的数据 .59
     */
    public static String getDecimalSuffix(double price) {
        String formatStr = ".##";
        // At most two fraction digits, with trailing zeros dropped. For example, 12.59 gives ".59"
        // and 12.5 gives ".5". A whole number may format with no ".": then there is no suffix.
        DecimalFormat df = new DecimalFormat(formatStr);
        String value = df.format(price);
        String value1 = value.lastIndexOf(".") < 0 ? "" : value.substring(value.lastIndexOf("."));
        return value1;
    }
    //清空消息列表
    public static void clearMessages( Context context){
        // This stores an empty string rather than removing the key, and addMessage treats that as
        // no stored list.
        saveString(context,"messagelist","");
    }
    //存消息
    public static void addMessage( Context context,MessageBean bean){
        // With nothing stored, a new list is started and the saved array ends up holding just this
        // bean.
        if(TextUtils.isEmpty(getString3(context,"messagelist"))){
            List<MessageBean>messages = new ArrayList<>();
            long now= System.currentTimeMillis();
            List<MessageBean>messages1 =messages;
            for(MessageBean item:messages1){
                if(item.getTime()<now) {
                    messages.remove(item);
                }
            }

            messages.add(bean);
            saveString(context, "messagelist", JSON.toJSONString(messages));
        }else{
            // Otherwise the stored array is parsed, the bean is appended at the end and the whole
            // array is written back. There is no duplicate check, so adding the same message twice
            // stores it twice.
            List<MessageBean>messages =JSON.parseArray(getString3(context,"messagelist"),MessageBean.class);
            messages.add(bean);
            saveString(context,"messagelist", JSON.toJSONString(messages));
        }
    }
    //取消息
    public static List<MessageBean> getMessages( Context context){

        // Messages are only read here. The stored list itself is not changed.
        List<MessageBean>messages =JSON.parseArray(getString3(context,"messagelist"),MessageBean.class);
        if(messages==null){
            // A null parse result becomes an empty list, so callers never get null.
            messages =new ArrayList<>();
        }else{
            long   now= System.currentTimeMillis();
            // Items timed after now are collected first and removed in a second loop, because
            // removing inside a for-each over the same list throws
            // ConcurrentModificationException. The result keeps only messages whose time is now or
            // earlier.
            List<MessageBean>messages2 =new ArrayList<>();
            for(MessageBean item:messages) {
                if(item.getTime()>now){
                    messages2.add(item);
                }

            }
            for(MessageBean item:messages2) {
                messages.remove(item);
            }
        }

        return messages;
    }




    /**
     * Sets a wake-up alarm that sends AlarmReceiver the reservation id at the reservation time
     * minus a lead. time must match "yyyy-MM-dd HH:mm:ss", item is the lead count, and itemtype is
     * its unit (分钟, 小时, 天 or 周).
     */
    public static void scheduleReminder(Context context,String time,int item,String itemtype,String reseverId) {
        // 创建Calendar实例
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // If parsing fails, the stack trace is printed and the calendar keeps the current time, so
        // the lead is counted back from now.
        try {
            calendar.setTime(formatter
                    .parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Any other unit string leaves the time unchanged, so the alarm fires at the parsed time
        // itself.
        if(itemtype.equals("分钟")){
            calendar.add(Calendar.MINUTE, -item);
        }
        if(itemtype.equals("小时")){
            calendar.add(Calendar.HOUR_OF_DAY, -item);
        }
        if(itemtype.equals("天")){
            calendar.add(Calendar.DAY_OF_YEAR, -item);
        }
        if(itemtype.equals("周")){
            // Weeks become days: a lead of 2 周 moves the time back 14 days.
            item=item*7;
            calendar.add(Calendar.DAY_OF_YEAR, -item);
        }

        long milliseconds = calendar.getTimeInMillis();
//Intent是调用别的广播的
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("reserveId",reseverId);
        // One PendingIntent per reservation (request code from its id), so each reservation keeps
        // its own alarm, and an edit replaces that reservation's alarm with its new extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, reseverId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, milliseconds, pendingIntent);
        // From API 19 on, plain set may be batched and delivered late, so setExact is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, milliseconds, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, milliseconds, pendingIntent);
        }
    }


    /**
     * Returns the reminder moment in epoch milliseconds, using the same parsing and unit
     * arithmetic as scheduleReminder but without touching AlarmManager. The context argument is
     * not read.
     */
    public static long computeReminderTime(Context context,String time,int item,String itemtype) {
        // 创建Calendar实例
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            calendar.setTime(formatter
                    .parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(itemtype.equals("分钟")){
            calendar.add(Calendar.MINUTE, -item);
        }
        if(itemtype.equals("小时")){
            calendar.add(Calendar.HOUR_OF_DAY, -item);
        }
        if(itemtype.equals("天")){
            calendar.add(Calendar.DAY_OF_YEAR, -item);
        }
        if(itemtype.equals("周")){
            item=item*7;
            calendar.add(Calendar.DAY_OF_YEAR, -item);
        }

        return calendar.getTimeInMillis();
    }


    /**
     * 获取版本号
     * @return 当前应用的版本号
     * @param context
     */
    public static String getVersionName(Context context) {
        // Callers get "1" when the package lookup throws NameNotFoundException.
        String versionName="1";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * 加载商品图片
     * @param context
     * @param url
     * @param imageview
     */
    public static void loadGoodsImage( Context context, String url, ImageView imageview) {
        // The context must be a BaseActivity, or the cast throws ClassCastException. url is a path
        // appended to the account's base address from getpUrl, and the placeholder shows while the
        // image loads.
        Glide.with(context).load(((BaseActivity) context).app.getAccount().getpUrl() + url).placeholder(R.drawable.goods_default).into(imageview);
    }

    /**
     * 加载头像图片
     * @param context
     * @param url
     * @param imageview
     */
    public static void loadAvatarImage( Context context, String url, ImageView imageview) {
        // Same as loadGoodsImage, but with the avatar placeholder.
        Glide.with(context).load(((BaseActivity) context).app.getAccount().getpUrl() + url).placeholder(R.drawable.avatar).into(imageview);
    }

    /**
     * 弹出短暂的toast
     * @param context
     * @param message
     */
    public static void showToast(Context context,String message){
        if(toast==null) {
            toast=Toast.makeText(context, message, Toast.LENGTH_SHORT);
        }
        // A null message or the text 无用户ID is dropped silently, so that text never reaches the
        // user.
        if(message==null||message.equals("无用户ID")){

        }else {
            toast.setText(message);
            toast.show();
        }
    }
    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Context context) {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        try {
            // getCurrentFocus is null when no view holds focus. The resulting NullPointerException
            // is caught, so the call then does nothing. The context must be an Activity.
            inputMethodManager.hideSoftInputFromWindow( ((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (NullPointerException e) {
            // 当前没有获得焦点的控件时忽略
        }
    }
    /**
     * 保存购物车map
     */
    public static void saveMapList( Context context,String   map){
        // The whole cart is kept as one JSON string: a map from shop key to ShoppingCarBean,
        // written by addToCart.
        SharedPreferences.Editor editor = context.getSharedPreferences("shengchong", Activity.MODE_PRIVATE).edit();
        editor.putString("maplist", map);
        editor.commit();
    }


    /**
     * 获取购物车map
     */
    public static String getMapList( Context context){
        String map;
        // Gives the empty string when no cart was saved. addToCart checks this length to choose
        // between merging into the cart and creating it.
        map=context.getSharedPreferences("shengchong", Activity.MODE_PRIVATE).getString("maplist", "");
        return map;
    }

    /**
     *保存搜索关键字
     */
    public static void saveSearchKeyword( Context context,String str){
        if(str==null||str.length()==0){
            // null is stored as the empty string, so a saved value is never null.
            str="";
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("shengchong", Activity.MODE_PRIVATE).edit();
        editor.putString("search", str);
        editor.commit();
    }


    /**
     * Holds the last keyword read. It is the default when the key is absent, so before any save
     * the result is the empty string.
     */
    private static String searchKeyword ="";
    /**
     *获取搜索关键字
     */
    public static String getSearchKeyword( Context context){

        searchKeyword=context.getSharedPreferences("shengchong", Activity.MODE_PRIVATE).getString("search", searchKeyword);
        return searchKeyword;
    }


    /**
     * Adds one goods line to the cart of shop shopag, or, when items is non-null, puts items back
     * as that shop's entry. key records the mode: "1" for a supplied ShoppingCarBean, "2" for a
     * single line built from the goods_* arguments.
     */
    public static void addToCart(    Context context, String goods_name,String  goods_price, String goods_id,  String goods_image, final  String shopag, ShoppingCarBean items,String  goods_num,String  tt) {
        ShoppingCarBean car= new ShoppingCarBean();
        ShoppingCarBean car1= new ShoppingCarBean();
        ShoppingCarBean.ListBean  bean =new ShoppingCarBean.ListBean();

        String key="";

        List<ShoppingCarBean.ListBean> goods = new ArrayList<>();

        if (items != null) {
            car=items;

            key = "1";
        } else {
            bean.setGoods_name(goods_name);
            // An explicit goods_num is both the starting count and the minimum. With an empty
            // goods_num the count starts at 1 and min is empty. goods_num must not be null.
            if(goods_num.length()>0) {
                bean.setGoods_num(goods_num);
                bean .setMin(goods_num);
            }else {
                bean.setMin("");
                bean.setGoods_num("1");

            }
            bean.setGoods_price(goods_price);
            bean.setGoods_image(goods_image);
            bean.setGoods_id(goods_id);
            bean.setTt(tt);
            key="2";

        }

        //创建一个HashMap集合 作为购物车的容器
        Map<String, ShoppingCarBean> shoppingMap = new HashMap<>();
        //如果有购物车那么就取出购物车
        if (AppUtils.getMapList(context).length()>0) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // Gson is given the raw map class, so its values come back as generic maps rather than
            // ShoppingCarBean. The matching value is therefore re-serialised with fastjson and
            // parsed into the bean type below.
            shoppingMap = gson.fromJson(AppUtils.getMapList(context), shoppingMap.getClass());
            //遍历每一个商户
            Iterator<Map.Entry<String, ShoppingCarBean>> wordItera = shoppingMap.entrySet().iterator();
            while (wordItera.hasNext()) {
                Map.Entry<String, ShoppingCarBean> entry = wordItera.next();
                String key1 = entry.getKey();
                Object value = entry.getValue();
                //找到当前商户
                if (key1.equals(shopag)) {
                    //那就取出来
                    car1 = JSON.parseObject( JSON.toJSON(value)+"",ShoppingCarBean.class);
                    //得到商户中的最初始的数据
                    goods.addAll(car1.getList());
                    wordItera.remove();
                    //干掉老数据
                    shoppingMap.remove(entry);
                }
            }
            Logger.d(JSON.toJSON(car1));
            // Only the single-line mode merges. In mode "1" the supplied items bean is put back as
            // it is.
            if(key.equals("2")) {
                String huanjiu="";
                for (int i = 0; i < goods.size(); i++) {

                    // Lines are matched by goods_name, not goods_id. If the name is already in the
                    // shop's list, its count goes up, the cart screen opens and no new line is added.
                    if (goods.get(i).getGoods_name().equals(bean.getGoods_name())) {
                        int num = Integer.valueOf(goods.get(i).getGoods_num());
                        goods.get(i).setGoods_num((num + 1) + "");
                        huanjiu="1";
                    }
                }
                // When a line matched, the cart screen opens and nothing is appended. Otherwise
                // the new line is added. Either way car receives the merged list.
                if (huanjiu.length()!=0){
                     context.startActivity(new Intent(context, ShoppingCar_Activity.class));
                }else
                goods.add(bean);
                car.setList(goods);

            }

            //加进去
            shoppingMap.put(shopag, car);
            Logger.d(JSON.toJSON(shoppingMap));
            Logger.d(JSON.toJSON(car));

        //如果没有购物车
        } else {

            //那么久把数据加入到数据源中
            goods.add(bean);
            car.setList(goods);

            //加进去
            shoppingMap.put(shopag, car);
        }
        Logger.d(shoppingMap.size());
        // The whole map is rewritten on every call. JSON.toJSON plus string concatenation gives
        // the JSON text that getMapList later returns.
        AppUtils.saveMapList(context, JSON.toJSON(shoppingMap)+"");

        // The success toast appears only for single-line adds, and the cast needs a BaseActivity
        // context.
        if(items==null) {
            ((BaseActivity) context).showToast("添加购物车成功");
        }
    }

}
