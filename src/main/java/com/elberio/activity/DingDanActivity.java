/*
 * Shows the orders of the stored user in a tabbed list that loads by pages. Each of the five tabs
 * maps to one order status: 0, 7, 2, 6 or the string "4,8,10,11". Choosing a tab, opening the
 * screen with a tab extra, or pulling to refresh resets pageNo to 1 and calls loadOrders, which
 * replaces the adapter. Pulling up calls loadMoreOrders, which appends the next page to orderList.
 * Every load also posts an account-status request whose non-200 answer ends the refresh, and
 * tabIndex, pageNo, orderStatus, adapter and orderList are shared between the UI callbacks and the
 * network callbacks.
 */
package com.elberio.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elberio.MyApplication;
import com.elberio.R;
import com.elberio.listener.OnItemClickListener;
import com.elberio.bean.DingDanBean;
import com.elberio.bean.YzmDate;
import com.elberio.utils.AppConstants;
import com.elberio.utils.SpUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class DingDanActivity extends BaseActivity {

    @BindView(R.id.dingdan_img_back)
    ImageView dingdanImgBack;
    @BindView(R.id.dingdan_tabLayout)
    TabLayout dingdanTabLayout;
    @BindView(R.id.dingdan_recycleview)
    RecyclerView dingdanRecycleview;
    @BindView(R.id.dingdan_rbt_taobao)
    RadioButton dingdanRbtTaobao;
    @BindView(R.id.dingdan_rbt_shangcheng)
    RadioButton dingdanRbtShangcheng;
    @BindView(R.id.dingdan_smart_refresh)
    SmartRefreshLayout dingdanSmartRefresh;
    @BindView(R.id.refresh_footer)
    ClassicsFooter refreshFooter;
    @BindView(R.id.dingdan_img_nosp)
    ImageView dingdanImgNosp;
    @BindView(R.id.dingdan_img_help)
    ImageView dingdanImgHelp;
    @BindView(R.id.dingdan_text_nofind)
    TextView dingdanTextNofind;

    /**
     * Stays null until the first non-empty first page arrives, and loadOrders builds a new adapter
     * for each such page. The guard in onLoadMore reads null as "no list yet".
     */
    private DingDanAdapter adapter;
    /**
     * The tab extra from the intent. Only the five values checked in initTabs select a tab.
     */
    private String tabType;
    /**
     * The last parsed order response from either loader. The adapter keeps its own reference to
     * the bean it was built with, so a load-more response stored here does not change the bean the
     * adapter reads.
     */
    private DingDanBean orderBean;
    /**
     * Taken from the first page's bean. Load-more appends to it, and item clicks read order types
     * from it by adapter position.
     */
    private List<DingDanBean.ResultDataBean> orderList;
    /**
     * Read only when a tab extra is present and null otherwise; the points text then adds no
     * suffix.
     */
    private String flag;
    /**
     * The tab whose status refresh and load-more reuse. Indexes 0 to 4 map to statuses 0, 7, 2, 6
     * and "4,8,10,11".
     */
    private int tabIndex = 0;
    /**
     * Page numbers start at 1. Every fresh load resets this to 1, and every load-more adds 1
     * before its request and takes it back when the request fails.
     */
    private int pageNo = 1;
    /** The status of the last first-page request; answers for any other status are dropped. */
    private Object orderStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan);
        // Binding has to come before the init calls, because each of them uses the bound views.
        ButterKnife.bind(this);
        // initTabs runs before initTabListener, so selecting the tab named by the intent fires no
        // listener yet, and initTabs starts that first load itself.
        initTabs();
        initRecyclerView();
        initTabListener();
        initRefresh();
    }

    private void initRefresh() {
        dingdanSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1 of the current tab's status. The if
                // chain keeps the same tab-to-status mapping as the tab listener.
                pageNo = 1;
                if (tabIndex == 0) {//全部
                    requestAccountStatus();
                    loadOrders(0);
                } else if (tabIndex == 1) {//待付款
                    requestAccountStatus();
                    loadOrders(7);
                } else if (tabIndex == 2) {//已付款
                    requestAccountStatus();
                    loadOrders(2);
                } else if (tabIndex == 3) {//已完成
                    requestAccountStatus();
                    loadOrders(6);
                } else if (tabIndex == 4) {//无效
                    requestAccountStatus();
                    loadOrders("4,8,10,11");
                }
            }
        });

        refreshFooter.setProgressResource(R.mipmap.xiaobaidian);
        // A finish duration of 0 shows the footer's finished state for no time before it resets.
        refreshFooter.setFinishDuration(0);
        dingdanSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a first page (no tab extra and no tab chosen yet) there is nothing to
                // append to.
                if (adapter == null) {
                    dingdanSmartRefresh.finishLoadMore();
                    return;
                }
                if (tabIndex == 0) {
                    // Example: with pages 1 and 2 shown, pageNo is 2 and this pull asks for page
                    // 3. If that request errors, pageNo goes back to 2, so the next pull asks for
                    // page 3 again.
                    pageNo += 1;
                    requestAccountStatus();
                    loadMoreOrders(0);
                } else if (tabIndex == 1) {
                    pageNo += 1;
                    requestAccountStatus();
                    loadMoreOrders(7);
                } else if (tabIndex == 2) {
                    pageNo += 1;
                    requestAccountStatus();
                    loadMoreOrders(2);
                } else if (tabIndex == 3) {
                    pageNo += 1;
                    requestAccountStatus();
                    loadMoreOrders(6);
                } else if (tabIndex == 4) {
                    pageNo += 1;
                    requestAccountStatus();
                    loadMoreOrders("4,8,10,11");
                }
            }
        });
    }

    /**
     * Posts the stored user id as JSON to the account-status URL. It runs beside every order load
     * and neither waits for it nor holds it back. A network error is ignored, result code 200 does
     * nothing, and only any other code ends the pull-to-refresh.
     */
    private void requestAccountStatus() {
        HashMap<Object, Object> requestData = new HashMap<>();
        requestData.put("user_id", SpUtils.get(this, AppConstants.USER_ID_KEY, ""));

        OkHttpUtils
                .postString()
                .url(AppConstants.URL_ACCOUNT_STATUS)
                .content(new Gson().toJson(requestData))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            try {
                                // The body is turned back into bytes with ISO-8859-1, which maps
                                // each char below 256 to one byte, and those bytes are decoded as
                                // UTF-8. This recovers UTF-8 text that had been decoded one byte
                                // per char. Every Java platform must support both charsets, so the
                                // catch only meets the checked-exception rule.
                                String s = new String(response.getBytes("ISO-8859-1"), "utf-8");
                                Gson gson = new Gson();
                                // Only result_code is read from the parsed answer.
                                YzmDate bean = gson.fromJson(s, YzmDate.class);
                                if (bean.getResult_code() == 200) {
                                } else {
                                    dingdanSmartRefresh.finishRefresh();
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void initTabListener() {
        dingdanTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's position, 0 to 4 in the order initTabs added the tabs.
                int index = tab.getPosition();

                // A tab change loads orders only while dingdanRbtTaobao is checked. With
                // dingdanRbtShangcheng checked it shows the empty image and hides the list
                // instead, and with neither checked it does nothing.
                if (dingdanRbtTaobao.isChecked()) {
                    if (index == 0) {
                        // pageNo is reset before loadOrders because loadOrders reads it when it
                        // builds the request. tabIndex is set afterwards and is read later by
                        // refresh and load-more.
                        pageNo = 1;
                        requestAccountStatus();
                        loadOrders(0);
                        tabIndex = 0;
                    } else if (index == 1) {
                        pageNo = 1;
                        requestAccountStatus();
                        loadOrders(7);
                        tabIndex = 1;
                    } else if (index == 2) {
                        pageNo = 1;
                        requestAccountStatus();
                        loadOrders(2);
                        tabIndex = 2;
                    } else if (index == 3) {
                        pageNo = 1;
                        requestAccountStatus();
                        loadOrders(6);
                        tabIndex = 3;
                    } else if (index == 4) {
                        pageNo = 1;
                        requestAccountStatus();
                        loadOrders("4,8,10,11");
                        tabIndex = 4;
                    }
                } else if (dingdanRbtShangcheng.isChecked()) {
                    dingdanImgNosp.setVisibility(View.VISIBLE);
                    dingdanSmartRefresh.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Adds the five tabs. When the intent carries one of the five tab values, it selects that tab
     * and loads its first page. With no extra, or any other value, nothing loads, adapter stays
     * null and tabIndex stays 0 until the user picks a tab.
     */
    public void initTabs() {
        pageNo = 1;
        Intent intent = getIntent();
        tabType = intent.getStringExtra(AppConstants.KEY_ORDER_TAB);
        // Tabs must be added in this order, because initTabs, the tab listener and tabIndex all
        // map positions 0 to 4 to statuses.
        dingdanTabLayout.addTab(dingdanTabLayout.newTab().setText("全部"));
        dingdanTabLayout.addTab(dingdanTabLayout.newTab().setText("待付款"));
        dingdanTabLayout.addTab(dingdanTabLayout.newTab().setText("已付款"));
        dingdanTabLayout.addTab(dingdanTabLayout.newTab().setText("已完成"));
        dingdanTabLayout.addTab(dingdanTabLayout.newTab().setText("无效"));

        // flag is read only together with a tab extra; without one it stays null.
        if (!TextUtils.isEmpty(tabType)) {
            flag = intent.getStringExtra("flag");
        }

        if (!TextUtils.isEmpty(tabType)) {
            // The checks are separate ifs rather than else-ifs, but the five values all differ, so
            // at most one of them matches.
            if (tabType.equals("quanbu")) {
                dingdanTabLayout.getTabAt(0).select();

                requestAccountStatus();
                loadOrders(0);
                tabIndex = 0;
            }

            if (tabType.equals("dfk")) {
                dingdanTabLayout.getTabAt(1).select();
                requestAccountStatus();
                loadOrders(7);

                tabIndex = 1;
            }

            if (tabType.equals("yfk")) {
                dingdanTabLayout.getTabAt(2).select();
                requestAccountStatus();
                loadOrders(2);

                tabIndex = 2;
            }

            if (tabType.equals("ywc")) {
                dingdanTabLayout.getTabAt(3).select();
                requestAccountStatus();
                loadOrders(6);

                tabIndex = 3;
            }

            if (tabType.equals("wx")) {
                dingdanTabLayout.getTabAt(4).select();
                requestAccountStatus();
                loadOrders("4,8,10,11");

                tabIndex = 4;
            }
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Orders are listed vertically. The adapter is set later, by loadOrders, once a non-empty
        // page arrives.
        manager.setOrientation(OrientationHelper.VERTICAL);
        dingdanRecycleview.setLayoutManager(manager);

    }

    /**
     * Requests page pageNo for one status and appends it to the shown list. An empty page ends the
     * load-more with a message and leaves the list as it is. A non-empty page adds its orders to
     * orderList, tells the adapter the data changed and sets the item listener again. It needs
     * adapter and orderList to exist, and the guard in onLoadMore ensures that.
     */
    private void loadMoreOrders(Object status) {
        HashMap<Object, Object> requestData = new HashMap<>();
        requestData.put("buyer_id", SpUtils.get(this, AppConstants.USER_ID_KEY, ""));
        requestData.put("pageNo", pageNo);
        requestData.put("order_status", status);//订单状态：0 全部，7 待付款，2 已付款，6 已完成，4、8、10、11 无效

        OkHttpUtils
                .postString()
                .url(AppConstants.URL_ORDER_LIST)
                .content(new Gson().toJson(requestData))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        pageNo -= 1;
                        dingdanSmartRefresh.finishLoadMore();
                        Toast.makeText(DingDanActivity.this, R.string.onError, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            try {
                                // Same ISO-8859-1 to UTF-8 re-decoding as in requestAccountStatus.
                                // The full decoded body is then written to the error log under the
                                // tag zxc.
                                String s = new String(response.getBytes("ISO-8859-1"), "utf-8");
                                Log.e("zxc", s);
                                Gson gson = new Gson();
                                orderBean = gson.fromJson(s, DingDanBean.class);
                                if (orderBean.getResult_code() == 200) {

                                    // An empty page means there is nothing further to show. The
                                    // message appears, and the rows already shown stay in place.
                                    if (orderBean.getResult_data().size() == 0) {
                                        dingdanSmartRefresh.finishLoadMore();
                                        Toast.makeText(DingDanActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                                    } else {
                                        dingdanImgNosp.setVisibility(View.GONE);
                                        dingdanSmartRefresh.setVisibility(View.VISIBLE);
                                        // orderList was taken from the bean the adapter was built
                                        // with, and the adapter counts and binds its rows from
                                        // that bean's result data.
                                        orderList.addAll(orderBean.getResult_data());
                                        adapter.notifyDataSetChanged();
                                        // The listener is set again after every load. Each call
                                        // replaces the adapter's single listener field, so there
                                        // is never more than one listener.
                                        setItemClickListener();
                                        dingdanSmartRefresh.finishLoadMore();

                                    }
                                } else {
                                    pageNo -= 1;
                                    dingdanSmartRefresh.finishLoadMore();
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    /**
     * Loads page pageNo for one status and replaces the list and the adapter. An empty result
     * hides the list and shows the empty image, keeping the previous adapter. A failure or a
     * result_code other than 200 only ends the refresh.
     */
    private void loadOrders(Object status) {
        // Recording the status before sending lets onResponse drop answers for a status requested
        // earlier. Example: choosing tab 1 (status 7) and then tab 2 (status 2) before the first
        // answer arrives makes the answer for 7 fail the equals check, so it is ignored. Two
        // requests for the same status both pass, because boxed Integers with equal values are
        // equal.
        orderStatus = status;
        HashMap<Object, Object> requestData = new HashMap<>();
        requestData.put("buyer_id", SpUtils.get(this, AppConstants.USER_ID_KEY, ""));
        // status is an Integer for a single status and a String for the invalid group. Gson writes
        // it by its runtime type, as a JSON number or a JSON string.
        requestData.put("pageNo", pageNo);
        requestData.put("order_status", status);//订单状态：0 全部，7 待付款，2 已付款，6 已完成，4、8、10、11 无效
        OkHttpUtils
                .postString()
                .url(AppConstants.URL_ORDER_LIST)
                .content(new Gson().toJson(requestData))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        dingdanSmartRefresh.finishRefresh();
                        Toast.makeText(DingDanActivity.this, R.string.onError, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null && status.equals(orderStatus)) {
                            try {
                                // Same ISO-8859-1 to UTF-8 re-decoding as in requestAccountStatus.
                                String s = new String(response.getBytes("ISO-8859-1"), "utf-8");
                                Log.e("zxc", s);
                                Gson gson = new Gson();
                                orderBean = gson.fromJson(s, DingDanBean.class);
                                if (orderBean.getResult_code() == 200) {

                                    if (orderBean.getResult_data().size() != 0) {
                                        dingdanImgNosp.setVisibility(View.GONE);
                                        dingdanSmartRefresh.setVisibility(View.VISIBLE);
                                        // A new adapter is made for each non-empty first page, so
                                        // earlier pages are replaced rather than merged. orderList
                                        // is switched to the same bean's data in the same step, so
                                        // item clicks look up the rows the adapter binds.
                                        adapter = new DingDanAdapter(DingDanActivity.this, orderBean);
                                        orderList = orderBean.getResult_data();
                                        dingdanRecycleview.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                        setItemClickListener();
                                        dingdanSmartRefresh.finishRefresh();
                                        dingdanSmartRefresh.finishLoadMore();
                                    } else {
                                        dingdanImgNosp.setVisibility(View.VISIBLE);
                                        dingdanSmartRefresh.setVisibility(View.GONE);
                                    }
                                } else {
                                    dingdanSmartRefresh.finishRefresh();
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    /**
     * Item clicks open AliSdkWebViewProxyActivity with the clicked order's order_type as the
     * "page" extra. The order is looked up in orderList by the position the adapter stored as the
     * row's tag.
     */
    private void setItemClickListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(DingDanActivity.this, AliSdkWebViewProxyActivity.class).putExtra("page", orderList.get(position).getOrder_type()));
            }
        });
    }

    @OnClick({R.id.dingdan_img_back, R.id.dingdan_rbt_taobao, R.id.dingdan_rbt_shangcheng, R.id
            .dingdan_img_help, R.id.dingdan_text_nofind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dingdan_img_back:
                finish();
                break;
            case R.id.dingdan_rbt_taobao:
                // Switching to dingdanRbtTaobao shows the list again but loads nothing by itself;
                // the next tab change does the load.
                dingdanImgNosp.setVisibility(View.GONE);
                dingdanSmartRefresh.setVisibility(View.VISIBLE);
                initTabListener();
                break;
            case R.id.dingdan_rbt_shangcheng:
                // dingdanRbtShangcheng has no list of its own here. It only shows the empty image
                // and hides the list.
                dingdanImgNosp.setVisibility(View.VISIBLE);
                dingdanSmartRefresh.setVisibility(View.GONE);
                initTabListener();
                break;
            case R.id.dingdan_img_help:
                // The help page URL is BASE_URL followed by a fixed path. It is passed to
                // ZHJTActivity together with a title extra.
                String zhjturl = AppConstants.BASE_URL + "/soukeAppService/h5/html/help.html";
                startActivity(new Intent(this, ZHJTActivity.class).putExtra("zhjturl", zhjturl).putExtra("title", "帮助中心"));

                break;
            case R.id.dingdan_text_nofind:
                startActivity(new Intent(this, DIngDanFindActivity.class));
                break;
        }
    }

    /**
     * Binds the result data of one DingDanBean and reports row clicks by position. Each row view
     * gets the adapter itself as its click listener, and each bind stores the row's position as
     * the view's tag. onClick turns that tag back into a position for the item listener.
     */
    class DingDanAdapter extends RecyclerView.Adapter implements View.OnClickListener {
        private Context context;
        private DingDanBean bean;
        //自定义回调接口实现条目点击事件

        private OnItemClickListener itemClickListener = null;

        public DingDanAdapter(Context context, DingDanBean bean) {
            this.context = context;
            this.bean = bean;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Because the parent is null, the layout_ attributes on the root of dingdan_list are
            // not applied at inflation.
            View view = View.inflate(DingDanActivity.this, R.layout.dingdan_list, null);

            view.setOnClickListener(this);

            return new DingDanHolder(view);
        }

        @OnClick
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The cast unboxes the Integer stored as the tag in onBindViewHolder. The tag is
                // rewritten on every bind, so a recycled row reports its current position. Clicks
                // made before a listener is set are dropped.
                itemClickListener.onItemClick(v, (int) v.getTag());
            }
        }

        //暴露设置监听器方法给外部
        public void setOnItemClickListener(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            DingDanHolder dingDanHolder = (DingDanHolder) holder;
            holder.itemView.setTag(position);

            dingDanHolder.ddlistTextBianhao.setText("订单编号：" + bean.getResult_data().get(position).getOrder_id());
            dingDanHolder.ddlistTextShijian.setText("下单时间：" + bean.getResult_data().get(position).getCreate_order_time());
            Glide.with(MyApplication.getAppContext()).load(bean.getResult_data().get(position).getAuction_pict_url()).into(dingDanHolder.ddlistImgSpicon);

            dingDanHolder.ddlistTextSpname.setText(bean.getResult_data().get(position).getAuction_title());
            // Shows the integral followed by flag: integral 15 and flag F show "返15F", and "返15"
            // without a flag.
            dingDanHolder.ddlistTextJifen.setText("返" + bean.getResult_data().get(position).getIntegral() + (flag != null ? flag : ""));
            dingDanHolder.ddlistTextPay.setText("￥" + bean.getResult_data().get(position).getReal_pay());
            dingDanHolder.ddlistTextShulinag.setText("x" + bean.getResult_data().get(position).getAuction_amount());

            // Only order types 4, 8, 7, 2 and 6 change the button, and 7 is the only one that
            // leaves it enabled. Any other type, such as 10 or 11, sets nothing on the button.
            int orderType = bean.getResult_data().get(position).getOrder_type();

            if (orderType == 4) {
                dingDanHolder.ddlistBt.setText("交易关闭");
                dingDanHolder.ddlistBt.setBackgroundColor(getResources().getColor(R.color.color_btbg_e7));
                dingDanHolder.ddlistBt.setEnabled(false);
            } else if (orderType == 8) {
                dingDanHolder.ddlistBt.setText("交易关闭");
                dingDanHolder.ddlistBt.setBackgroundColor(getResources().getColor(R.color.color_btbg_e7));
                dingDanHolder.ddlistBt.setEnabled(false);
            } else if (orderType == 7) {//7：待付款
                dingDanHolder.ddlistBt.setText("待付款");
                dingDanHolder.ddlistBt.setBackground(getResources().getDrawable(R.drawable.yellow_bt_shape));
                dingDanHolder.ddlistBt.setEnabled(true);
            } else if (orderType == 2) {//2、已付款
                dingDanHolder.ddlistBt.setText("已付款");
                dingDanHolder.ddlistBt.setBackgroundColor(getResources().getColor(R.color.color_btbg_e7));
                dingDanHolder.ddlistBt.setEnabled(false);
            } else if (orderType == 6) {
                dingDanHolder.ddlistBt.setText("交易完成");
                dingDanHolder.ddlistBt.setBackgroundColor(getResources().getColor(R.color.color_btbg_e7));
                dingDanHolder.ddlistBt.setEnabled(false);
            }
        }

        @Override
        public int getItemCount() {
            // The row count comes from the bean passed to the constructor, not from orderList.
            return bean.getResult_data().size();
        }


    }


    /**
     * ButterKnife.bind fills these fields through DingDanActivity$DingDanHolder_ViewBinding. The
     * returned unbinder is not kept, so the fields stay set for the holder's whole life.
     */
    class DingDanHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ddlist_text_lin1)
        TextView ddlistTextLin1;
        @BindView(R.id.ddlist_img_spicon)
        ImageView ddlistImgSpicon;
        @BindView(R.id.ddlist_text_spname)
        TextView ddlistTextSpname;
        @BindView(R.id.ddlist_text_jifen)
        TextView ddlistTextJifen;
        @BindView(R.id.ddlist_btrl_shangpin)
        RelativeLayout ddlistBtrlShangpin;
        @BindView(R.id.ddlist_bt)
        Button ddlistBt;
        @BindView(R.id.ddlist_text_pay)
        TextView ddlistTextPay;
        @BindView(R.id.ddlist_text_shulinag)
        TextView ddlistTextShulinag;
        @BindView(R.id.ddlist_text_bianhao)
        TextView ddlistTextBianhao;
        @BindView(R.id.ddlist_text_shijian)
        TextView ddlistTextShijian;
        @BindView(R.id.ddlist_rl_item)
        RelativeLayout ddlistRlItem;

        public DingDanHolder(View holderView) {
            super(holderView);
            ButterKnife.bind(this, holderView);
        }
    }
}
