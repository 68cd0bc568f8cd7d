/*
 * Lets the user create or edit a reservation by picking a member, services, a date, a start-end
 * time and an optional reminder, then submits it through ReserveManager. Each pick opens another
 * screen. onActivityResult copies the returned values into shared string fields, and onClick later
 * validates and sends those fields. The request outcome arrives later as an AddReserveEvent or
 * EditReserveEvent on the main thread. On success, the screen saves a local message, schedules a
 * reminder if a unit was chosen, and closes.
 */
package com.jalmetor.shengchong.activity.reserve;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.activity.member.MemberListActivity;
import com.jalmetor.shengchong.custom.wheelview.WheelViewAdapter;
import com.jalmetor.shengchong.custom.wheelview.WheelViewCoupon;
import com.jalmetor.shengchong.entity.MessageBean;
import com.jalmetor.shengchong.network.reserve.AddReserveEvent;
import com.jalmetor.shengchong.network.reserve.EditReserveEvent;
import com.jalmetor.shengchong.network.reserve.GetGoodsListResponse;
import com.jalmetor.shengchong.network.reserve.GetReserveDetailResponse;
import com.jalmetor.shengchong.network.reserve.ReserveManager;
import com.jalmetor.shengchong.utils.AppUtils;
import com.jalmetor.shengchong.utils.DateUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddReserveActivity extends BaseActivity {

	@BindView(R.id.back)
	ImageView back;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.finish)
	TextView finish;
	@BindView(R.id.arrow1)
	ImageView arrow1;
	@BindView(R.id.text1)
	TextView text1;
	@BindView(R.id.arrow2)
	ImageView arrow2;
	@BindView(R.id.text2)
	TextView text2;
	@BindView(R.id.arrow3)
	ImageView arrow3;
	@BindView(R.id.text3)
	TextView text3;
	@BindView(R.id.arrow4)
	ImageView arrow4;
	@BindView(R.id.text4)
	TextView text4;
	@BindView(R.id.remind)
	TextView remind;
	@BindView(R.id.describe)
	EditText describe;
	@BindView(R.id.rl1)
	RelativeLayout rl1;
	@BindView(R.id.rl2)
	RelativeLayout rl2;
	@BindView(R.id.rl3)
	RelativeLayout rl3;
	@BindView(R.id.rl4)
	RelativeLayout rl4;

	private PopupWindow popupWindow;

	private WheelViewCoupon remindWheel;
	private WheelViewCoupon unitWheel;

	/**
	 * Read from the intent. The value 9 selects the branch that loads an existing reservation and
	 * calls editReserve on Finish, and any other value creates a new reservation.
	 */
	private int type;
	private String memberName;//会员名称
	private String memberPhone;//会员手机
	private String memberId;//会员id
	private String goodsIds;//服务id
	private String goodsNames;//服务名称
	private String beginDateTime;//预约日期+开始时间
	private String endDateTime;//预约日期+结束时间
	private String date;//预约日期
	private String startTime;//预约时间-开始时间
	private String endTime;//预约时间-结束时间
	/**
	 * notifySec holds the reminder amount as text, and notifyUnit holds the unit label as shown on
	 * screen, which toServerUnit converts only when sending. An empty notifyUnit means no
	 * reminder.
	 */
	private String notifySec;
	private String notifyUnit;
	private String remark;

	private String[] minuteOptions, hourOptions, dayOptions, weekOptions, unitOptions;

	GetReserveDetailResponse.DataBean reserveDetail;

	/**
	 * Selected services keyed by goods id as text. The map is passed to the service screen so it
	 * can show the current choice, and it is replaced by what that screen returns.
	 */
	HashMap<String, GetGoodsListResponse.DataBean> selectedGoods = new HashMap<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_reserve);
		ButterKnife.bind(this);
		// Registered here and unregistered in onDestroy, so submit results reach onEvent only
		// while the screen exists.
		EventBus.getDefault().register(this);

		type = getIntent().getIntExtra("type", 0);
		if (type == 9){
			title.setText("修改预约");
			// The edit path expects a Bundle extra "data" that holds a serialized reservation
			// detail.
			reserveDetail = (GetReserveDetailResponse.DataBean) getIntent().getBundleExtra("data").getSerializable("data");
			text1.setText(reserveDetail.getRealName());
			text2.setText(reserveDetail.getGoodsInfo());
			// Begin and end times are split at the space. The first part is the date, and the
			// first five characters of the second part give the time, so "09:30:00" shows as
			// "09:30".
			text3.setText(reserveDetail.getBeginTime().split(" ")[0]);
			text4.setText(reserveDetail.getBeginTime().split(" ")[1].substring(0,5) + "-" + reserveDetail.getEndTime().split(" ")[1].substring(0,5));
			if (!TextUtils.isEmpty(reserveDetail.getNotifyUnit())){
				remind.setText("提前" + reserveDetail.getNotifySec() + toDisplayUnit(reserveDetail.getNotifyUnit()) + "提醒");
			}
			describe.setText(reserveDetail.getRemark());

			memberName = reserveDetail.getRealName();
			memberPhone = reserveDetail.getMobile();
			memberId = reserveDetail.getMemberId() + "";
			beginDateTime = reserveDetail.getBeginTime();
			endDateTime = reserveDetail.getEndTime();
			date = beginDateTime.split(" ")[0];
			startTime = beginDateTime.split(" ")[1].substring(0,5);
			endTime = endDateTime.split(" ")[1].substring(0,5);
			notifySec = reserveDetail.getNotifySec() + "";
			// Stored in display form to match what the unit wheel writes, because Finish passes it
			// through toServerUnit.
			notifyUnit = toDisplayUnit(reserveDetail.getNotifyUnit());
			remark = reserveDetail.getRemark();
			goodsIds = reserveDetail.getGoodsIds();
			goodsNames = reserveDetail.getGoodsInfo();

			// Rebuilds the selection map so the service screen opens with the current services
			// checked. Ids and names are paired by position: ids "3,7" with names "A,B" give keys
			// "3" and "7".
			if (!TextUtils.isEmpty(goodsIds)){
				String[] ids = goodsIds.split(",");
				String[] names = goodsNames.split(",");

				for (int i = 0; i < ids.length; i++) {
					GetGoodsListResponse.DataBean bean = new GetGoodsListResponse.DataBean();
					bean.setGoodsId(Long.parseLong(ids[i]));
					bean.setGoodsName(names[i]);
					selectedGoods.put(ids[i],bean);
				}
			}
		}else {
			title.setText("新增预约");
		}

		// In edit mode date is already set here, so initData keeps the reservation's day instead
		// of today.
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Loading is hidden for every outcome. Only status 0 with a data code of "success" shows the
	 * toast, records the message and closes the screen, so any other result leaves the form open.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(AddReserveEvent addReserveEvent){
		hideLoading();
		if (addReserveEvent.status == 0){
			if (addReserveEvent.response.getData().getCode().equals("success")){
				showToast("预约成功");

				//添加本地消息
				if (!TextUtils.isEmpty(notifyUnit)){
					// The new reservation's id from the response serves as both the message id and
					// the reminder id. parseInt throws if notifySec is not a number.
					MessageBean bean = new MessageBean(addReserveEvent.response.getData().getId() + "", DateUtils.getToday(), beginDateTime, "您有新的预约",goodsIds,goodsNames, AppUtils.computeReminderTime(this,beginDateTime,Integer.parseInt(notifySec),notifyUnit));
					AppUtils.addMessage(this, bean);

					//开启提醒
					AppUtils.scheduleReminder(getApplicationContext(),beginDateTime,Integer.parseInt(notifySec),notifyUnit,bean.getId());
				}


				onBackPressed();
			}
		}
	}

	/**
	 * Works like the add handler, except that it checks only status 0 and uses the loaded
	 * reservation's id for the message and the reminder.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(EditReserveEvent editReserveEvent){
		hideLoading();
		if (editReserveEvent.status == 0){
			showToast("修改成功");

			//添加本地消息
			if (!TextUtils.isEmpty(notifyUnit)){
				MessageBean bean = new MessageBean(reserveDetail.getId() + "", DateUtils.getToday(), beginDateTime, "您有新的预约",goodsIds,goodsNames, AppUtils.computeReminderTime(this,beginDateTime,Integer.parseInt(notifySec),notifyUnit));
				AppUtils.addMessage(this, bean);

				//开启提醒
				AppUtils.scheduleReminder(getApplicationContext(),beginDateTime,Integer.parseInt(notifySec),notifyUnit,reserveDetail.getId() + "");
			}

			onBackPressed();
		}
	}

	/**
	 * After this runs, date is never null, so the time screen can always be opened and a later
	 * time pick can build beginDateTime.
	 */
	private void initData() {
		finish.setText("完成");

		//初始化日期(默认显示当天)
		if (date == null) date = DateUtils.getToday();
		text3.setText(date);

		//设置字体
		AppUtils.applyCustomFont(this, text3);
		AppUtils.applyCustomFont(this, text4);
		initRemindPicker();
	}

	/**
	 * Builds the reminder popup once, and every tap on the reminder label reuses it.
	 */
	private void initRemindPicker() {
		minuteOptions = getResources().getStringArray(R.array.remind_min);
		hourOptions = getResources().getStringArray(R.array.remind_hour);
		dayOptions = getResources().getStringArray(R.array.remind_day);
		weekOptions = getResources().getStringArray(R.array.remind_week);
		unitOptions = getResources().getStringArray(R.array.remind_unit);


		View contentView = LayoutInflater.from(this).inflate(R.layout.popup_remind, null);
		remindWheel = (WheelViewCoupon) contentView.findViewById(R.id.popup_remind_wheel);
		remindWheel.setViewAdapter(new RemindValueAdapter(minuteOptions));
		unitWheel = (WheelViewCoupon) contentView.findViewById(R.id.popup_remind_wheel_unit);
		unitWheel.setViewAdapter(new RemindUnitAdapter());

		DisplayMetrics dm = getResources().getDisplayMetrics();
		// The popup takes the full screen width and the parent's height, and the focusable flag
		// lets it take touches and the back key.
		popupWindow = new PopupWindow(contentView,dm.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT, true);
		// A background drawable is set so that touches outside the popup can dismiss it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources()));
		popupWindow.setOutsideTouchable(true);

		contentView.findViewById(R.id.popup_remind_empty_view).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});

		// Pairs the new value from whichever value adapter is current with the unit wheel's
		// current item. For example, value "15" with unit index 0 stores notifySec "15" and the
		// label at unitOptions[0].
		remindWheel.addOnWheelChangedListener(new WheelViewCoupon.OnWheelChangedListener() {
			@Override
			public void onChanged(WheelViewCoupon wheel, int ol, int nl) {
				String value = ((RemindValueAdapter)wheel.getViewAdapter()).getValues()[nl];
				if (value.equals("0")){
					remind.setText("提前" + value + unitOptions[unitWheel.getCurrentItem()] + "提醒");
				}else {
					remind.setText("提前" + value + unitOptions[unitWheel.getCurrentItem()] + "提醒");
				}

				notifySec = value;
				notifyUnit = unitOptions[unitWheel.getCurrentItem()];
			}
		});

		unitWheel.addOnWheelChangedListener(new WheelViewCoupon.OnWheelChangedListener() {
			@Override
			public void onChanged(WheelViewCoupon wheel, int ol, int nl) {
				// The unit index picks the value list: 0 minuteOptions, 1 hourOptions, 2
				// dayOptions, 3 weekOptions. Any other index keeps the current list.
				if (nl == 0){
					remindWheel.setViewAdapter(new RemindValueAdapter(minuteOptions));
				}else if (nl == 1){
					remindWheel.setViewAdapter(new RemindValueAdapter(hourOptions));
				}else if (nl == 2){
					remindWheel.setViewAdapter(new RemindValueAdapter(dayOptions));
				}else if (nl == 3){
					remindWheel.setViewAdapter(new RemindValueAdapter(weekOptions));
				}
				// The old position may not exist in the new list, so the value wheel goes back to
				// its first item and the stored amount resets to "0".
				remindWheel.setCurrentItem(0);

				remind.setText("提前" + "0" + unitOptions[unitWheel.getCurrentItem()] + "提醒");

				notifySec = "0";
				notifyUnit = unitOptions[unitWheel.getCurrentItem()];
			}
		});

	}

	/**
	 * Finish validates the fields in order and stops at the first missing one with a toast. rl1
	 * through rl4 start the member, service, date and time screens with request codes 111 to 444,
	 * the same numbers onActivityResult matches.
	 */
	@OnClick({R.id.back, R.id.finish, R.id.remind, R.id.rl1, R.id.rl2, R.id.rl3, R.id.rl4})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.back:
				onBackPressed();
				break;
			case R.id.finish:
				if (type == 9){
					if (TextUtils.isEmpty(goodsIds) || TextUtils.isEmpty(goodsNames)) {
						showToast("请选择服务");
						return;
					}
					remark = describe.getText().toString();
					showLoading();
					// The unit is sent in server form, and an empty notifyUnit becomes an empty
					// string.
					ReserveManager.getInstance().editReserve(app.getAccount().getSessionId(),reserveDetail.getId() + "", memberName, memberPhone, memberId, goodsIds, goodsNames, beginDateTime, endDateTime, notifySec, toServerUnit(notifyUnit), remark);
				}else{
					if (TextUtils.isEmpty(memberName)) {
						showToast("请选择会员");
						return;
					}
					if (TextUtils.isEmpty(goodsIds) || TextUtils.isEmpty(goodsNames)) {
						showToast("请选择服务");
						return;
					}
					// startTime is set only by the time screen, and beginDateTime needs both a
					// date and a time.
					if (TextUtils.isEmpty(beginDateTime) || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(date)) {
						showToast("请选择预约时间");
						return;
					}
					remark = describe.getText().toString();

					showLoading();
					if (TextUtils.isEmpty(notifyUnit)){

						ReserveManager.getInstance().addReserve(app.getAccount().getSessionId(), memberName, memberPhone, memberId, goodsIds, goodsNames, beginDateTime, endDateTime,"0","", remark);
					}else 
						ReserveManager.getInstance().addReserve(app.getAccount().getSessionId(), memberName, memberPhone, memberId, goodsIds, goodsNames, beginDateTime,  endDateTime, notifySec, toServerUnit(notifyUnit), remark);
				}
				break;
			case R.id.rl1:
				startActivityForResult(new Intent(AddReserveActivity.this, MemberListActivity.class), 111);
				overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
				break;
			case R.id.rl2:
				// The current selection travels as a serializable HashMap inside a Bundle under
				// "map", the same shape onActivityResult reads back.
				Intent intent = new Intent(AddReserveActivity.this,com.jalmetor.shengchong.activity.reserve.ServiceActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("map",selectedGoods);
				intent.putExtra("map",bundle);

				startActivityForResult(intent, 222);
				overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
				break;
			case R.id.rl3:
				startActivityForResult(new Intent(AddReserveActivity.this, CalendarListActivity.class), 333);
				overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
				break;
			case R.id.rl4:
				// initData always sets date (today, or the reservation's day when editing), so this
				// only stops the picker if the calendar screen returned an empty value.
				if (TextUtils.isEmpty(date)) {
					showToast("请先选择日期");
					return;
				}
				Intent intent2 = new Intent(AddReserveActivity.this, SelectTimeActivity.class);
				intent2.putExtra("date", date);
				startActivityForResult(intent2, 444);
				overridePendingTransition(R.anim.out_from_left, R.anim.in_from_right);
				break;
			case R.id.remind:
				popupWindow.showAtLocation(remind, Gravity.BOTTOM, 0, 0);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// the selection screens report which value they return through the result code
		switch (resultCode) {
			case 111:
				memberId = data.getStringExtra("id");
				memberName = data.getStringExtra("name");
				memberPhone = data.getStringExtra("phone");
				text1.setText(memberName);
				break;
			case 222:
				// Ids and names are joined in one pass, so their positions match even though
				// HashMap order is not fixed. Two entries give "3,7," and "A,B,", and then the
				// trailing comma is cut off.
				selectedGoods = (HashMap<String, GetGoodsListResponse.DataBean>) data.getBundleExtra("map").getSerializable("map");
				Iterator<Map.Entry<String, GetGoodsListResponse.DataBean>> entries = selectedGoods.entrySet().iterator();
				goodsIds = "";
				goodsNames = "";
				while (entries.hasNext()) {
					Map.Entry<String, GetGoodsListResponse.DataBean> entry = entries.next();
					goodsIds = goodsIds + entry.getValue().getGoodsId() + ",";
					goodsNames = goodsNames + entry.getValue().getGoodsName() + ",";
				}
				if (!TextUtils.isEmpty(goodsIds)) {
					goodsIds = goodsIds.substring(0, goodsIds.length() - 1);
					goodsNames = goodsNames.substring(0, goodsNames.length() - 1);
				}
				text2.setText(goodsNames);
				break;
			case 333:
				date = data.getStringExtra("result");
				text3.setText(date);
				// Before a time is picked there is nothing to combine, so only the date is kept
				// until the time result arrives.
				if (!TextUtils.isEmpty(startTime)) {
					beginDateTime = date + " " + startTime + ":00";
					endDateTime = date + " " + endTime + ":00";
				}
				break;
			case 444:
				startTime = data.getStringExtra("start");
				endTime = data.getStringExtra("end");
				text4.setText(startTime + "-" + endTime);

				// Uses the current date, so date D with start "09:30" gives "D 09:30:00".
				beginDateTime = date + " " + startTime + ":00";
				endDateTime = date + " " + endTime + ":00";
				break;
		}

	}


	/**
	 * Maps the four unit labels listed below to min, hour, day and week. Empty, null or any other
	 * text gives an empty string.
	 */
	public String toServerUnit(String s) {
		if (TextUtils.isEmpty(s)) {
			return "";
		} else if (s.equals("分钟")) {
			return "min";
		} else if (s.equals("小时")) {
			return "hour";
		} else if (s.equals("天")) {
			return "day";
		} else if (s.equals("周")) {
			return "week";
		} else {
			return "";
		}
	}

	/**
	 * Converts a loaded reservation's unit back to its label. Unknown or empty input gives an
	 * empty string, so no local reminder is scheduled after saving.
	 */
	public String toDisplayUnit(String s) {
		if (TextUtils.isEmpty(s)) {
			return "";
		} else if (s.equals("min")) {
			return "分钟";
		} else if (s.equals("hour")) {
			return "小时";
		} else if (s.equals("day")) {
			return "天";
		} else if (s.equals("week")) {
			return "周";
		} else {
			return "";
		}
	}

	/**
	 * Supplies one wheel row for each entry of its list. A new instance replaces it whenever the
	 * unit changes, and the value listener uses getValues to turn an index into the stored amount.
	 */
	class RemindValueAdapter extends WheelViewAdapter {
		private String[] values;

		public String[] getValues() {
			return values;
		}

		public RemindValueAdapter(String[] values) {
			this.values = values;
		}

		@Override
		public int getItemCount() {
			return values == null ? 0 : values.length;
		}

		/**
		 * Inflates a new row on every call and does not reuse convertView, and the holder only
		 * names the label locally.
		 */
		@SuppressLint("InflateParams")
		@Override
		public View createItemView(int position, View convertView, ViewGroup parent) {
			String value = values[position];
			ValueHolder holder = new ValueHolder();
			convertView = LayoutInflater.from(AddReserveActivity.this).inflate(R.layout.item_wheel_remind, null);
			holder.label = (TextView) convertView.findViewById(R.id.item_wheel_remind_tv1);
			holder.label.setText(value);
			return convertView;
		}

		class ValueHolder {
			TextView label;
		}
	}

	/**
	 * Reads unitOptions from the activity, which initRemindPicker loads before it creates this
	 * adapter.
	 */
	class RemindUnitAdapter extends WheelViewAdapter {

		@Override
		public int getItemCount() {
			return unitOptions == null ? 0 : unitOptions.length;
		}

		@SuppressLint("InflateParams")
		@Override
		public View createItemView(int position, View convertView, ViewGroup parent) {
			String unit = unitOptions[position];
			UnitHolder holder = new UnitHolder();
			convertView = LayoutInflater.from(AddReserveActivity.this).inflate(R.layout.item_wheel_remind_unit, null);
			holder.label = (TextView) convertView.findViewById(R.id.item_wheel_remind_unit_tv1);
			holder.label.setText(unit);
			return convertView;
		}

		class UnitHolder {
			TextView label;
		}
	}
}
