/*
 * Shows a partner's profile and earnings totals, and sends taps on the screen to related screens.
 * onCreate binds the views and starts loadPartnerInfo. Its answer is kept in allianceBean; when
 * that answer carries result data, it fills the header through showPartnerInfo and then starts
 * loadOtherData. The second answer is kept in orderBean and fills the totals through
 * showOrderStats. Both requests send the stored user id as JSON, and the upgrade and withdraw taps
 * later read the two beans. Between onStart and onStop the screen listens on the default EventBus
 * for a string that closes it.
 */
package com.elberio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elberio.R;
import com.elberio.bean.FenXiaoOrderBean;
import com.elberio.bean.LianMengHeHuoBean;
import com.elberio.utils.AppConstants;
import com.elberio.utils.AppLog;
import com.elberio.utils.MoneyUtils;
import com.elberio.utils.SpUtils;
import com.google.gson.Gson;
import com.liji.circleimageview.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlliancePartnerActivity extends BaseActivity {


    /**
     * One parser is shared by both response handlers, while each request body is built with a
     * fresh Gson instance.
     */
    private Gson gson = new Gson();
    /**
     * Holds the last parsed profile response. It is null until the first answer arrives and is
     * replaced by each later one; the refresh listener and the upgrade tap check it before use.
     */
    private LianMengHeHuoBean allianceBean;
    /**
     * Holds the last parsed totals response. It is set only after a profile answer with result
     * data has started loadOtherData, and the withdraw tap reads it.
     */
    private FenXiaoOrderBean orderBean;

    @BindView(R.id.alliance_back)
    ImageView allianceBack;
    @BindView(R.id.alliance_text_title)
    TextView allianceTextTitle;
    @BindView(R.id.super_title)
    RelativeLayout superTitle;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.alliance_user_name)
    TextView allianceUserName;
    @BindView(R.id.alliance_user_state)
    TextView allianceUserState;
    @BindView(R.id.alliance_user_recommend)
    TextView allianceUserRecommend;
    @BindView(R.id.alliance_yongjin_name)
    TextView allianceYongjinName;
    @BindView(R.id.alliance_yongjin)
    TextView allianceYongjin;
    @BindView(R.id.huode_yongjin_money)
    TextView huodeYongjinMoney;
    @BindView(R.id.huode_yongjin_ll)
    LinearLayout huodeYongjinLl;
    @BindView(R.id.yongjin_mingxi_bishu)
    TextView yongjinMingxiBishu;
    @BindView(R.id.yongjin_mingxi_ll)
    LinearLayout yongjinMingxiLl;
    @BindView(R.id.wode_jiazu_renshu)
    TextView wodeJiazuRenshu;
    @BindView(R.id.wode_jazu_ll)
    LinearLayout wodeJazuLl;
    @BindView(R.id.jiazu_dingdan_geshu)
    TextView jiazuDingdanGeshu;
    @BindView(R.id.jiazu_dingdan_ll)
    LinearLayout jiazuDingdanLl;
    @BindView(R.id.yingxiongbang_ll)
    LinearLayout yingxiongbangLl;
    @BindView(R.id.kaishi_tuiguang_ll)
    LinearLayout kaishiTuiguangLl;
    @BindView(R.id.alliancepartner_tixiandaoyue)
    ImageView alliancepartnerTixiandaoyue;
    @BindView(R.id.lianmeng_smart_refresh)
    SmartRefreshLayout lianmengSmartRefresh;
    @BindView(R.id.alliance_state_logo)
    ImageView allianceStateLogo;
    @BindView(R.id.alliance_shengji)
    TextView allianceShengji;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the ids resolve, and it must come before
        // loading and refresh setup, because both write into or call the bound fields.
        setContentView(R.layout.alliance_partner_layout);
        ButterKnife.bind(this);
        loadPartnerInfo();
        setupRefresh();
    }

    private void setupRefresh() {
        lianmengSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull reloads only after an earlier profile answer carried result data; before
                // that, the gesture just ends.
                if (allianceBean != null && allianceBean.getResult_data() != null) {
                    loadPartnerInfo();
                }
                // This runs in every case, so the indicator closes at once while any reload keeps
                // running in the background rather than when the new answers arrive.
                lianmengSmartRefresh.finishRefresh();
            }
        });
    }

    /**
     * 网络请求联盟合伙人数据
     */
    private void loadPartnerInfo() {
        // The body is a one-key JSON object such as {"user_id":"42"}, with the id read from shared
        // preferences; loadOtherData sends the same body to its own URL.
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", SpUtils.getString(this, AppConstants.USER_ID_KEY, null));
        String requestalliance = new Gson().toJson(params);
        OkHttpUtils.postString().url(AppConstants.ALLIANCE_INFO_URL).content(requestalliance).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                parsePartnerInfo(response, id);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures are only logged. The screen keeps whatever it showed before, and no
                // totals request follows, because that request is started only from the success
                // path.
                AppLog.log("onError", e.getMessage() + "");
            }

            public void parsePartnerInfo(String response, int id) {
                // An answer that comes after the screen is destroyed is dropped: Glide refuses
                // loads for a destroyed activity.
                if (response != null && !isDestroyed()) {
                    try {
                        // The text is turned back into its ISO-8859-1 bytes and decoded again as
                        // UTF-8, so text read one byte per character becomes real characters; for
                        // example, the two characters Ã© become é.
                        String result = new String(response.getBytes("ISO-8859-1"), "utf-8");
                        AppLog.log("联盟合伙人个人信息返回数据", result + "");
                        allianceBean = gson.fromJson(result, LianMengHeHuoBean.class);
                        // Without result data, nothing is shown and no totals are requested. With
                        // result data, the totals are requested even when the distributor block is
                        // missing and the header stays unfilled.
                        if (allianceBean.getResult_data() != null) {
                            if (allianceBean.getResult_data().getDistributor() != null) {
                                showPartnerInfo();
                            }
                            loadOtherData();
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 网络请求联盟合伙人其他数据
     */
    public void loadOtherData() {
        HashMap<String, String> otherparams = new HashMap<>();
        otherparams.put("user_id", SpUtils.getString(this, AppConstants.USER_ID_KEY, null));
        String otherrequest = new Gson().toJson(otherparams);
        OkHttpUtils.postString().url(AppConstants.ALLIANCE_ORDER_URL).content(otherrequest).
                mediaType(MediaType.parse("application/json; charset=utf-8")).
                build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                parseOtherData(response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                AppLog.log("onError", e.getMessage() + "");
            }

            public void parseOtherData(String response, int id) {
                if (response != null) {
                    try {
                        // Uses the same re-decoding as the profile answer. The totals are shown
                        // only when both result data and its distributor are present; otherwise
                        // the views keep their previous text.
                        String result = new String(response.getBytes("ISO-8859-1"), "utf-8");
                        AppLog.log("联盟合伙人其他数据返回数据", result + "");
                        orderBean = gson.fromJson(result, FenXiaoOrderBean.class);
                        if (orderBean.getResult_data() != null && orderBean.getResult_data().getDistributor() != null) {
                            showOrderStats();
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 显示联盟合伙人个人信息
     */
    public void showPartnerInfo() {
        // The only caller runs this after checking for the distributor, so the chained getters
        // below do not check it again. The avatar and the level badge load through Glide, and the
        // referrer line is the fixed label 推荐人： followed by the promoter value.
        if (allianceBean.getResult_data() != null) {
            Glide.with(this).load(allianceBean.getResult_data().getDistributor().getHead()).
                    into(circleImageView);
            Glide.with(this).load(allianceBean.getResult_data().getDistributor().
                    getLevel_head_cho()).into(allianceStateLogo);
            allianceUserName.setText(allianceBean.getResult_data().getDistributor().getNickname());
            allianceUserState.setText(allianceBean.getResult_data().getDistributor().getDislevel());
            allianceUserRecommend.setText("推荐人：" + allianceBean.getResult_data().getDistributor().
                    getPromoter());
        }
    }

    /**
     * 显示联盟合伙人订单统计其他信息
     */
    public void showOrderStats() {
        if (orderBean.getResult_data() != null) {
            // Each count has its unit appended directly; a comm_count of 3 shows as 3笔数 and a
            // family_count of 12 as 12人. Both money values pass through MoneyUtils.formatMoney,
            // and only the cash commission also gets 元.
            allianceYongjin.setText(MoneyUtils.formatMoney(orderBean.getResult_data().getDistributor().
                    getDis_balance()));
            yongjinMingxiBishu.setText(orderBean.getResult_data().getDistributor().getComm_count()
                    + "笔数");
            jiazuDingdanGeshu.setText(orderBean.getResult_data().getDistributor().getOrder_count()
                    + "个");
            wodeJiazuRenshu.setText(orderBean.getResult_data().getDistributor().getFamily_count()
                    + "人");
            huodeYongjinMoney.setText(MoneyUtils.formatMoney(orderBean.getResult_data().getDistributor().
                    getCash_commission()) + "元");

        }
    }

    @Override
    @OnClick({R.id.alliance_back, R.id.alliance_shengji, R.id.alliancepartner_tixiandaoyue, R.id.
            huode_yongjin_ll, R.id.yongjin_mingxi_ll, R.id.wode_jazu_ll, R.id.jiazu_dingdan_ll,
            R.id.yingxiongbang_ll, R.id.kaishi_tuiguang_ll})
    public void onClick(View view) {
        // The upgrade and withdraw cases depend on loaded data. Back closes the screen, and the
        // remaining cases open their screen without any check.
        switch (view.getId()) {
            case R.id.alliance_back:
                finish();
                break;
            case R.id.alliance_shengji:
                // Only level_up_type 7 opens the upgrade screen; any other value just relabels the
                // button. Until a profile with its distributor has loaded, the tap does nothing.
                if (allianceBean == null || allianceBean.getResult_data() == null
                        || allianceBean.getResult_data().getDistributor() == null) {
                    break;
                }
                if (allianceBean.getResult_data().getDistributor().getLevel_up_type() == 7) {
                    //可以升级
                    allianceShengji.setText("升级");
                    // The label is changed before the upgrade screen starts, so on return the
                    // button reads 升级.
                    Intent upgradeintent = new Intent(AlliancePartnerActivity.this,
                            UpGradeAllianceActivity.class);
                    startActivity(upgradeintent);
                } else {
                    allianceShengji.setText("升级说明");
                }
                break;
            case R.id.alliancepartner_tixiandaoyue:
                // Reads the balance from the last totals response, and does nothing before one with
                // its distributor has arrived. The withdraw screen opens only for a non-empty value
                // and receives it as the string extra "yongjin", together with tixianstate 1.
                if (orderBean == null || orderBean.getResult_data() == null
                        || orderBean.getResult_data().getDistributor() == null) {
                    break;
                }
                String yongjin = orderBean.getResult_data().getDistributor().getDis_balance();
                if (!TextUtils.isEmpty(yongjin)) {
                    //提现到余额
                    Intent intent1 = new Intent(AlliancePartnerActivity.this,
                            TiXianDaoYueActivity.class).putExtra("tixianstate", 1).
                            putExtra("yongjin",yongjin);
                    startActivity(intent1);
                }
                break;
            case R.id.huode_yongjin_ll:
                //获得佣金
                Intent intent1 = new Intent(AlliancePartnerActivity.this, HuoDeYongJinActivity.class);
                startActivity(intent1);
                break;
            case R.id.yongjin_mingxi_ll:
                //佣金明细
                Intent intent2 = new Intent(AlliancePartnerActivity.this, YongJinMingXiAcitivity.class);
                startActivity(intent2);
                break;
            case R.id.wode_jazu_ll:
                //我的家族
                Intent intent3 = new Intent(AlliancePartnerActivity.this, MyFamilyActivity.class);
                startActivity(intent3);
                break;
            case R.id.jiazu_dingdan_ll:
                //家族订单
                Intent intent4 = new Intent(AlliancePartnerActivity.this, FamilyOrderActivity.class);
                startActivity(intent4);
                break;
            case R.id.yingxiongbang_ll:
                //英雄榜
                Intent intent5 = new Intent(AlliancePartnerActivity.this, HeroActivity.class);
                startActivity(intent5);
                break;

            case R.id.kaishi_tuiguang_ll:
                //开始推广
                Intent intent6 = new Intent(AlliancePartnerActivity.this, ZHJTActivity.class).
                        putExtra("zhjturl", AppConstants.BASE_URL+"/soukeDistribution/h5/tuiguang.html?" +
                                "userId=" +
                                SpUtils.getString(this,AppConstants.USER_ID_KEY,"")).
                        putExtra("title","开始推广");
                startActivity(intent6);
                break;

        }

    }

    /**
     * Receives, on the main thread, every String posted to the default bus while this screen is
     * registered. Only the exact text tuichuhehuoren closes the screen; any other string is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitAllianceEvent(String str) {
        if (str.equals("tuichuhehuoren")){
            finish();
            AppLog.log("我能收到退出消息吗","");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so a string posted while the
        // screen is stopped is not received here. The pairing also keeps EventBus from seeing a
        // second register of the same subscriber, which it rejects.
        EventBus.getDefault().register(this);

    }

    /**
     * 注销事件订阅
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

}
