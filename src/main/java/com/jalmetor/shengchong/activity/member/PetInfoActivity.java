/*
 * Requests one pet's record by the id extra and fills the read-only fields when the
 * GetPetInfoEvent reply arrives on the main thread. Small helpers turn the loosely typed reply
 * values into display text: show() maps null to an empty string, join() glues two parts with a
 * space while dropping an empty one, age() and yesNo() normalise values that may come as numbers,
 * strings or booleans, and text() is the null-safe toString they share.
 */
package com.jalmetor.shengchong.activity.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalmetor.shengchong.R;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.network.member.GetPetInfoEvent;
import com.jalmetor.shengchong.network.member.GetPetInfoResponse;
import com.jalmetor.shengchong.network.member.MemberManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 宠物档案: the pet of extra "id" (petId) from member.pet.detail, read only.
 */
public class PetInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_info);
        EventBus.getDefault().register(this);
        findViewById(R.id.pet_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        MemberManager.getInstance().getPetInfo(getIntent().getStringExtra("id"), app.getAccount().getSessionId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetPetInfoEvent event) {
        // A failed call or an empty data block leaves the screen as laid out.
        if (event.status != 0 || event.response.getData() == null) {
            return;
        }
        GetPetInfoResponse.DataBean pet = event.response.getData();
        if (!TextUtils.isEmpty(pet.getHeadImage())) {
            // The head image path is relative, so it is prefixed with the url the reply carries;
            // the avatar drawable shows while it loads.
            Glide.with(this).load(event.response.getUrl() + pet.getHeadImage()).placeholder(R.drawable.avatar)
                    .dontAnimate().into((ImageView) findViewById(R.id.pet_avatar));
        }
        show(R.id.pet_name_tv, pet.getPetName());
        show(R.id.pet_type_tv, join(pet.getPetTypeName(), pet.getPetBreedName()));
        // Sex codes: 1 shows 公, 2 shows 母, any other value shows nothing.
        show(R.id.pet_sex_tv, pet.getPetSex() == 1 ? "公" : pet.getPetSex() == 2 ? "母" : "");
        show(R.id.pet_birthday_tv, join(pet.getPetBirthday(), age(pet.getPetAge())));
        show(R.id.pet_color_tv, pet.getPetColor());
        show(R.id.pet_immune_tv, yesNo(pet.getIsImmune()));
        show(R.id.pet_sterilization_tv, yesNo(pet.getIsSterilization()));
        show(R.id.pet_insect_tv, yesNo(pet.getIsInsect()));
        show(R.id.pet_vaccination_tv, text(pet.getLastVaccinationTime()));
        show(R.id.pet_quchong_tv, text(pet.getLastQuchongTime()));
        show(R.id.pet_remark_tv, pet.getRemark());
    }

    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text == null ? "" : text);
    }

    private static String join(String a, String b) {
        // Empty or null parts drop out: join("猫", null) gives "猫", join("猫", "英短") gives "猫 英短";
        // with both empty the second is returned as is and show() turns null into "".
        if (TextUtils.isEmpty(a)) return b;
        if (TextUtils.isEmpty(b)) return a;
        return a + " " + b;
    }

    /** Gson reads a number of an Object field as a Double: 3 -> "3岁". */
    private static String age(Object age) {
        // Anything not numeric, such as a string age, is shown as it came, and null as empty.
        if (age instanceof Number) return ((Number) age).intValue() + "岁";
        return text(age);
    }

    private static String yesNo(Object flag) {
        String v = text(flag);
        // Covers the forms a flag may take after parsing: integer 1, a Double printing as 1.0, the
        // string "1" or Boolean true; any other value is shown unchanged.
        if ("1".equals(v) || "1.0".equals(v) || "true".equals(v)) return "是";
        if ("0".equals(v) || "0.0".equals(v) || "false".equals(v)) return "否";
        return v;
    }

    private static String text(Object o) {
        return o == null ? "" : o.toString();
    }
}
