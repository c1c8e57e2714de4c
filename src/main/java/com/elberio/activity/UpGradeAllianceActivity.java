/*
 * Shows the member's current partner tier beside three tier images and lets the member pick a tier
 * or apply to quit. A higher tier opens PayStyleActivity with the price difference. At start, two
 * requests go to the same info endpoint. One fills the tier names, the images and the quit amount.
 * The other sets quitStatus and the quit-condition text. Both overwrite applyBean, so onClick
 * reads whichever answer arrived last, and a confirmed quit runs quitAlliance, which posts an
 * EventBus string and closes the page on success.
 */
package com.elberio.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elberio.R;
import com.elberio.bean.ApplyHeHuoRenBean;
import com.elberio.bean.YzmDate;
import com.elberio.utils.AppConstants;
import com.elberio.utils.AppLog;
import com.elberio.utils.SpUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * 升级为联盟合伙人页面
 */

public class UpGradeAllianceActivity extends BaseActivity {

    @BindView(R.id.hehuoren_back)
    ImageView hehuorenBack;
    @BindView(R.id.hehuoren_money)
    TextView hehuorenMoney;
    @BindView(R.id.hehuoren_jinpai)
    ImageView hehuorenJinpai;
    @BindView(R.id.hehuoren_yinpai)
    ImageView hehuorenYinpai;
    @BindView(R.id.hehuoren_tongpai)
    ImageView hehuorenTongpai;
    @BindView(R.id.hehuoren_xieyi_rl)
    RelativeLayout hehuorenXieyiRl;
    @BindView(R.id.hehuoren_tuichu)
    TextView hehuorenTuichu;
    @BindView(R.id.jinpai)
    TextView jinpai;
    @BindView(R.id.yinpai)
    TextView yinpai;
    @BindView(R.id.tongpai)
    TextView tongpai;
    @BindView(R.id.jinpai_ll)
    LinearLayout jinpaiLl;
    @BindView(R.id.yinpai_ll)
    LinearLayout yinpaiLl;
    @BindView(R.id.tongpaipai_ll)
    LinearLayout tongpaipaiLl;
    @BindView(R.id.tuichu_tiaojian)
    TextView tuichuTiaojian;

    /**
     * Each holds the member level's quit_money minus that tier's quit_money and is written on a
     * tier click. Zero means the member is on that tier. Example: member 2000 and dengji[1] 2000
     * give yinpaiDiff 0.
     */
    private float tongpaiDiff, yinpaiDiff, jinpaiDiff;//补差价
    /**
     * These lists run in parallel with dengji: answer entry j is drawn into element j of both
     * lists, so the add order in onCreate fixes which widget shows which tier.
     */
    private ArrayList<TextView> levelTextViews = new ArrayList<>();
    private ArrayList<ImageView> levelImageViews = new ArrayList<>();
    private ArrayList<Float> levelQuitMoneys = new ArrayList<>();
    /**
     * Holds the last parsed answer from either info request and stays null until one arrives,
     * which the tier cases check before reading it.
     */
    private ApplyHeHuoRenBean applyBean;
    /**
     * Set only when member_level's id equals some dengji id; otherwise it keeps its earlier value,
     * 0 at start.
     */
    private int currentLevelId;
    private int selectedLevel; //1 金牌 2 银牌 3 铜牌
    /**
     * Stays 0 until loadAllianceStatus gets an answer, and only the value 1 lets the quit button
     * open the confirmation dialog.
     */
    private int quitStatus; //退出合伙人的状态: 1 佣金达标可退出 2 佣金未达标
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_grade_alliance);
        // Binding must follow setContentView, because the views are looked up in the layout
        // inflated here.
        ButterKnife.bind(this);

        // Added after bind so the lists hold the real widgets rather than nulls. The order jinpai,
        // yinpai, tongpai matches dengji indexes 0, 1, 2.
        levelTextViews.add(jinpai);
        levelTextViews.add(yinpai);
        levelTextViews.add(tongpai);
        levelImageViews.add(hehuorenJinpai);
        levelImageViews.add(hehuorenYinpai);
        levelImageViews.add(hehuorenTongpai);
        loadLevelData();

        loadAllianceStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including right after onCreate on first start,
        // so the tier request is sent again each time.
        loadLevelData();
    }

    /**
     * 获取各等级的合伙人费用
     */
    private void loadLevelData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        Object id = SpUtils.get(this, AppConstants.USER_ID_KEY, null);
        hashMap.put("user_id", id);
        OkHttpUtils.postString().url(AppConstants.ALLIANCE_INFO_URL).content(new Gson().toJson(hashMap))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                AppLog.log("onError", e.getMessage()+"");
            }

            @Override
            public void onResponse(String response, int i) {
                // Glide refuses loads for a destroyed activity, so a late answer is dropped.
                if (response == null || isDestroyed()) return;
                try {
                    // getBytes with ISO-8859-1 turns each char into one byte, and chars above 0xFF
                    // become '?'. Those bytes are then decoded as UTF-8, which undoes a body that
                    // was decoded as Latin-1. Both charsets always exist in Java, but the checked
                    // exception must still be caught.
                    String result = new String(response.getBytes("ISO-8859-1"), "utf-8");
                    AppLog.log("升级合伙人返回数据", result+"");
                    Gson gson = new Gson();
                    applyBean = gson.fromJson(result, ApplyHeHuoRenBean.class);
                    if (applyBean.getResult_data() != null) {
                        // Walks dengji in response order, and index j picks the matching list
                        // widget. The layout has three slots, so the answer must carry at most
                        // three entries.
                        for (int j = 0; j < applyBean.getResult_data().getDengji().size(); j++) {
                            levelQuitMoneys.add(Float.valueOf(applyBean.getResult_data().getDengji().get(j).getQuit_money()));
                            levelTextViews.get(j).setText(applyBean.getResult_data().getDengji().get(j).getLevel_name());
                            // The tier whose id equals member_level's id gets the level_head_cho
                            // image and records currentLevelId, and every other tier gets
                            // level_head. The banner placeholder shows until each image loads.
                            if (applyBean.getResult_data().getMember_level().getId() == applyBean.getResult_data().getDengji().get(j).getId()) {
                                Glide.with(UpGradeAllianceActivity.this)
                                  .load(applyBean.getResult_data().getDengji().get(j).getLevel_head_cho())
                                  .placeholder(R.mipmap.commom_images_banner_shangpin)
                                  .into(levelImageViews.get(j));
                                currentLevelId = applyBean.getResult_data().getMember_level().getId();
                            } else {
                                Glide.with(UpGradeAllianceActivity.this)
                                  .load(applyBean.getResult_data().getDengji().get(j).getLevel_head())
                                  .placeholder(R.mipmap.commom_images_banner_shangpin)
                                  .into(levelImageViews.get(j));
                            }
                        }
                        // Shows member_level's quit_money string as sent, with no parsing or
                        // formatting.
                        hehuorenMoney.setText(applyBean.getResult_data().getMember_level().getQuit_money());
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取该用户的合伙人状态 and 退出条件
     */
    public void loadAllianceStatus() {
        HashMap<String, Object> hashMap = new HashMap<>();
        Object id = SpUtils.get(this, AppConstants.USER_ID_KEY, null);
        hashMap.put("user_id", id);
        OkHttpUtils.postString().url(AppConstants.ALLIANCE_INFO_URL).content(new Gson().toJson(hashMap))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                AppLog.log("onError", e.getMessage()+"");
            }

            @Override
            public void onResponse(String response, int i) {
                if (response == null) return;
                try {
                    String result = new String(response.getBytes("ISO-8859-1"), "utf-8");
                    AppLog.log("联盟合伙人返回数据", result+"");
                    Gson gson = new Gson();
                    applyBean = gson.fromJson(result, ApplyHeHuoRenBean.class);
                    if (applyBean.getResult_data() != null) {
                        float total = Float.parseFloat(applyBean.getResult_data().getTotal_quota());//累计佣金额
                        float quitMoney = Float.parseFloat(applyBean.getResult_data().getMember_level().getMin_money());//退出合伙人所需的佣金额

                        // The two tests split on the threshold. At or above it, quitStatus becomes
                        // 1 with the btn_n background; below it, 2 with btn_d; the label is the
                        // same in both. Example: total 300 and min_money 500 give 2. A NaN amount
                        // passes neither test and leaves quitStatus as it was.
                        if (total > quitMoney || total == quitMoney) {
                            hehuorenTuichu.setText("退出合伙人");
                            hehuorenTuichu.setBackgroundResource(R.mipmap.wd_lmhhr_btn_n);
                            quitStatus = 1;
                        }
                        if (total < quitMoney) {
                            hehuorenTuichu.setText("退出合伙人");
                            hehuorenTuichu.setBackgroundResource(R.mipmap.wd_lmhhr_btn_d);
                            quitStatus = 2;
                        }

                        // Built from member_level's name and min_money plus quit_day, each
                        // inserted as the string the server sent.
                        tuichuTiaojian.setText("您现在是" + applyBean.getResult_data().getMember_level().getLevel_name() + "，" +
                                "累计佣金达到" + applyBean.getResult_data().getMember_level().getMin_money() + "元才能退出合伙人\n" +
                                "申请退出合伙人后，您的保证金将在" + applyBean.getResult_data().getQuit_day() + "个工作日内完成退回");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    @OnClick({R.id.hehuoren_back, R.id.hehuoren_jinpai, R.id.hehuoren_yinpai, R.id.hehuoren_tongpai, R.id
            .hehuoren_xieyi_rl, R.id.hehuoren_tuichu, R.id.jinpai_ll, R.id.yinpai_ll, R.id.tongpaipai_ll, R.id.tuichu_tiaojian})
    public void onClick(View view) {
        // Tier clicks do nothing until a response with result_data has arrived, and need at least
        // three dengji entries.
        switch (view.getId()) {
            case R.id.hehuoren_back:
                finish();
                break;
            case R.id.hehuoren_jinpai:
                if (applyBean == null || applyBean.getResult_data() == null) break;
                // Compares the first dengji entry with the member's level. A difference of zero or
                // more toasts the current level name and stops. A negative one opens
                // PayStyleActivity with the positive gap as a float chajia extra and the tier id.
                // Example: member 1000, tier 5000 gives jinpaiDiff -4000 and chajia 4000.
                jinpaiDiff = Float.parseFloat(applyBean.getResult_data().getMember_level().getQuit_money()) -
                        Float.parseFloat(applyBean.getResult_data().getDengji().get(0).getQuit_money());
                if (jinpaiDiff > 0 || jinpaiDiff == 0) { //当前跟金牌相比更高||相等
                    selectedLevel = 1;
                    Toast.makeText(UpGradeAllianceActivity.this, "您现是" + applyBean.getResult_data().getMember_level().getLevel_name(), Toast.LENGTH_SHORT).show();
                    return;
                }
                float cha = Float.parseFloat(applyBean.getResult_data().getDengji().get(0).getQuit_money()) -
                        Float.parseFloat(applyBean.getResult_data().getMember_level().getQuit_money());
                startActivity(new Intent(UpGradeAllianceActivity.this, PayStyleActivity.class).putExtra("chajia", cha)
                      .putExtra("levelid", applyBean.getResult_data().getDengji().get(0).getId()));
                break;
            case R.id.hehuoren_yinpai:
                if (applyBean == null || applyBean.getResult_data() == null) break;
                // Runs the same test against dengji[1], but splits a positive difference from
                // zero. Both toast the level name; only zero sets selectedLevel to 2.
                yinpaiDiff = Float.parseFloat(applyBean.getResult_data().getMember_level().getQuit_money()) -
                        Float.parseFloat(applyBean.getResult_data().getDengji().get(1).getQuit_money());
                if (yinpaiDiff > 0) {
                    Toast.makeText(UpGradeAllianceActivity.this, "您现是" + applyBean.getResult_data().getMember_level().getLevel_name(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (yinpaiDiff == 0) { //当前银牌合伙人
                    selectedLevel = 2;
                    Toast.makeText(UpGradeAllianceActivity.this, "您现是" + applyBean.getResult_data().getMember_level().getLevel_name(), Toast.LENGTH_SHORT).show();
                    return;
                }
                float cha1 = Float.parseFloat(applyBean.getResult_data().getDengji().get(1).getQuit_money()) -
                        Float.parseFloat(applyBean.getResult_data().getMember_level().getQuit_money());
                startActivity(new Intent(UpGradeAllianceActivity.this, PayStyleActivity.class).putExtra("chajia", cha1)
                .putExtra("levelid", applyBean.getResult_data().getDengji().get(1).getId()));
                break;
            case R.id.hehuoren_tongpai:
                if (applyBean == null || applyBean.getResult_data() == null) break;
                // Against dengji[2] only the toasts can run. A negative difference reaches break
                // without opening PayStyleActivity.
                tongpaiDiff = Float.parseFloat(applyBean.getResult_data().getMember_level().getQuit_money()) -
                        Float.parseFloat(applyBean.getResult_data().getDengji().get(2).getQuit_money());
                if (tongpaiDiff > 0) {
                    Toast.makeText(UpGradeAllianceActivity.this, "您现是" + applyBean.getResult_data().getMember_level().getLevel_name(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tongpaiDiff == 0) { //当前铜牌
                    selectedLevel = 3;
                    Toast.makeText(UpGradeAllianceActivity.this, "您现是" + applyBean.getResult_data().getMember_level().getLevel_name(), Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            // The quit-condition text and the three row layouts are bound to onClick but have no
            // effect: this case breaks at once, and the layouts have no case at all.
            case R.id.tuichu_tiaojian:
                break;
            case R.id.hehuoren_xieyi_rl:
                // Opens ZHJTActivity with the agreement page under BASE_URL and its title, passed
                // as the zhjturl and title extras.
                startActivity(new Intent(this, ZHJTActivity.class)
                      .putExtra("zhjturl", AppConstants.BASE_URL+"/soukeDistribution/h5/hhr_xieyi.html")
                      .putExtra("title", "合伙人协议"));
                break;
            case R.id.hehuoren_tuichu:
                // Only quitStatus 1 reacts. At 0, before any answer, or at 2, the tap is ignored
                // with no message.
                if (quitStatus == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // The dialog is not cancelable, so back or a tap outside cannot close it; one
                    // of the two buttons must be chosen.
                    builder.setCancelable(false);
                    builder.setTitle("温馨提示");
                    builder.setMessage("您确定要申请退出合伙人吗？一旦退出\n后，六个月内不准再申请成为合伙人。");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            quitAlliance();
                        }
                    });
                    // The empty listener still closes the dialog, since AlertDialog buttons
                    // dismiss it by default.
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    builder.show();
                }
                break;
        }
    }

    /**
     * 退出联盟合伙人（退押金）
     */
    public void quitAlliance() {
        HashMap<String, Object> hashMap = new HashMap<>();
        Object id = SpUtils.get(this, AppConstants.USER_ID_KEY, null);
        hashMap.put("user_id", id);
        // Sends the same user_id body as the info requests, this time to QUIT_ALLIANCE_URL.
        OkHttpUtils.postString().url(AppConstants.QUIT_ALLIANCE_URL).content(new Gson().toJson(hashMap))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                AppLog.log("onError", e.getMessage()+"");
            }

            @Override
            public void onResponse(String response, int i) {
                // Only result_code 200 posts the quit event and closes this page; any other code
                // shows that the quit failed. A null body or onError leaves the page open with no
                // message.
                if (response == null) return;
                try {
                    String result = new String(response.getBytes("ISO-8859-1"), "utf-8");
                    AppLog.log("退出联盟合伙人返回数据", result+"");
                    // Only result_code is read from the answer, parsed through YzmDate.
                    if (new Gson().fromJson(result, YzmDate.class).getResult_code() != 200) {
                        Toast.makeText(UpGradeAllianceActivity.this, "退出失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The event is posted before finish, while this page still exists.
                    postQuitEvent();
                    finish();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 发送退出合伙人Event
     */
    public void postQuitEvent() {
        // Posts a plain String, so it reaches any subscriber on the default bus whose event type
        // is String or a supertype. Only the value tells it apart from other String events.
        EventBus.getDefault().post("tuichuhehuoren");
    }
}
