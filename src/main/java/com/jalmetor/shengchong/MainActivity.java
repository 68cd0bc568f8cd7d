/*
 * Shows a one-button screen. Clicking the button builds sample nested beans, serialises them to
 * JSON with fastjson and sends the JSON with the current session ID through
 * AccountManager.netWorkTest. onCreate must set the layout before ButterKnife.bind, because
 * binding looks up R.id.button in the inflated view. MainActivity_ViewBinding then routes clicks
 * to onViewClicked.
 */
package com.jalmetor.shengchong;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalmetor.shengchong.activity.BaseActivity;
import com.jalmetor.shengchong.entity.NetWorkTestBean;
import com.jalmetor.shengchong.network.account.AccountManager;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity{

    @BindView(R.id.button)
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
    }

    /**
     * Builds 5 beans, each holding 5 identical child entries (isDk "1", userId "123"). The JSON
     * array therefore has 5 objects and 25 children in total.
     */
    @OnClick(R.id.button)
    public void onViewClicked() {

        List<NetWorkTestBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            NetWorkTestBean testBean = new NetWorkTestBean();
            List<NetWorkTestBean.PayCashOrderGoodsTcVos> tcVoses = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                NetWorkTestBean.PayCashOrderGoodsTcVos payCashOrderGoodsTcVos= new NetWorkTestBean.PayCashOrderGoodsTcVos();
                payCashOrderGoodsTcVos.setIsDk("1");
                payCashOrderGoodsTcVos.setUserId("123");
                tcVoses.add(payCashOrderGoodsTcVos);
            }
            testBean.setGoodsId("111");
            testBean.setSalesCount("222");
            testBean.setPayCashOrderGoodsTcVos(tcVoses);
            list.add(testBean);
        }

        String json = JSON.toJSONString(list);
        // When no account is available, the request is skipped and the JSON already built is
        // discarded.
        if (app.getAccount() == null) {
            return;
        }
        AccountManager.getInstance().netWorkTest(json,app.getAccount().getSessionId());

    }
}
