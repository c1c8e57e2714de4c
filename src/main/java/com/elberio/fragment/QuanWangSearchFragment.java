/*
 * Shows a paged, sortable list of products found by a keyword search against an external
 * item-search endpoint, with the keyword taken from the host ZhanNeiSearchActivity. On view
 * creation it builds the list, the filter popup and the price arrows, then loadSearchConfig asks
 * the app's server for sales-volume and commission thresholds; a 200 result stores them and
 * loadPage fetches page 1. Sort tabs and popup checkboxes set sortType, reset page to 1 and call
 * loadPage again, and the adapter's load-more raises page and appends results. Tapping a row opens
 * the product screen and posts that item to the browse-history endpoint. The fields page,
 * sortType, volumeFilter and commissionRate are shared state that every search request reads.
 */
package com.elberio.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elberio.R;
import com.elberio.activity.BaseActivity;
import com.elberio.activity.ShopContentLayoutActivity;
import com.elberio.activity.ZhanNeiSearchActivity;
import com.elberio.bean.QuanWangSearchBean;
import com.elberio.utils.AppConstants;
import com.elberio.utils.AppLog;
import com.elberio.utils.PriceTextHelper;
import com.elberio.utils.ShareHelper;
import com.elberio.utils.SpUtils;
import com.elberio.view.SortPopupWindow;
import com.elberio.view.CenterImageSpan;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class QuanWangSearchFragment extends Fragment implements View.OnClickListener {

    /**
     * One Gson instance serves both directions: encoding the browse-history body and decoding
     * search results.
     */
    private Gson gson = new Gson();
    /**
     * 1-based number of the last page asked for. It is reset to 1 by loadSearchConfig and by every
     * sort or filter change, raised by load-more, and lowered again when a later page fails.
     */
    private int page = 1;

    /**
     * loadPage appends its query parameters directly after the trailing "?".
     */
    private String baseUrl = "http://pub.alimama.com/items/search.json?";
    /**
     * Rebuilt on each loadPage call without any sort part; the sort and filter suffixes go onto a
     * local copy.
     */
    private String requestUrl;

    /**
     * These stay null until loadSearchConfig gets a 200 result. After that, every loadPage call
     * sends them as startBiz30day and startTkRate.
     */
    private String volumeFilter;
    private String commissionRate;
    /**
     * Holds the last parsed response and is overwritten by each search reply.
     */
    private QuanWangSearchBean searchResult;

    private SearchResultAdapter adapter;

    /*
     * 排序方式切换
     * 1代表综合降序，2代表销量降序，3代表价格升序，4代表价格降序，5代表优惠券，6代表全部，7代表包邮，8代表全部
     * **/
    private int sortType = 1;

    /**
     * Set in onCreateView by casting the host, so the host must be a BaseActivity. Keyword lookups
     * separately cast the host to ZhanNeiSearchActivity.
     */
    private BaseActivity activity;
    private View rootView;
    private LinearLayoutManager layoutManager;
    /**
     * Filter popup holding the coupon and free-shipping checkboxes, shown under the sort bar.
     */
    private SortPopupWindow sortPopup;
    /**
     * Right-hand drawables for the price tab: neutral, ascending and descending. initDrawables
     * gives them bounds, because setCompoundDrawables draws nothing without bounds.
     */
    private Drawable defaultArrow;
    private Drawable ascArrow;
    private Drawable descArrow;

    /**
     * The popup layout is inflated outside rootView, so ButterKnife does not bind its checkboxes.
     * loadPage reads their checked state, so initPopupWindow must run before any search request.
     */
    private View popupView;
    private CheckBox youquanCheckBox;
    private CheckBox baoyouCheckBox;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_quanwang_search_layout, null);
        // Binds the @BindView fields and @OnClick handler. It must come before initRecyclerView,
        // which uses quanwangRv.
        unbinder = ButterKnife.bind(this, rootView);
        activity = (BaseActivity) getActivity();
        // The order matters. The adapter must exist before setItemClickListener, and the popup
        // checkboxes and arrow drawables must exist before a search or a tab click reads them.
        initRecyclerView();
        initPopupWindow();
        initDrawables();
        // Starts the asynchronous chain of config request followed by the first search. The list
        // fills only when both replies have arrived.
        loadSearchConfig();
        setItemClickListener();
        return rootView;
    }

    /*
    * 初始化popupwindow
    * **/
    private void initPopupWindow() {
        // Uses the activity's inflater with no parent. The checkboxes are then found by id and
        // given this fragment as their click listener, and onClick handles their ids too.
        popupView = getActivity().getLayoutInflater().inflate(R.layout.fragment_quanwang_paixu_layout, null);
        youquanCheckBox = (CheckBox) popupView.findViewById(R.id.quanwang_youquan);
        youquanCheckBox.setOnClickListener(this);
        baoyouCheckBox = (CheckBox) popupView.findViewById(R.id.quanwang_baoyou);
        baoyouCheckBox.setOnClickListener(this);
        sortPopup = new SortPopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        sortPopup.setFocusable(false);// 设置PopupWindow不可获得焦点
        sortPopup.setOutsideTouchable(true); // 设置PopupWindow外部可触摸
        // Whenever the popup closes, this listener puts the window's alpha back to 1.
        sortPopup.setOnDismissListener(new AlphaRestoreListener());
    }

    /**
     * Relies on the adapter that initRecyclerView creates.
     */
    private void setItemClickListener() {
        /*
        * item项点击事件
        * **/
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback parameter named adapter hides the field, so the row data is read
                // through QuanWangSearchFragment.this.adapter.
                String numiid = QuanWangSearchFragment.this.adapter.getData().get(position).getAuctionId();
                String title = QuanWangSearchFragment.this.adapter.getData().get(position).getTitle();

                /*记录浏览历史用的数据*/
                String pictUrl = QuanWangSearchFragment.this.adapter.getData().get(position).getPictUrl();
                String zkPrice = QuanWangSearchFragment.this.adapter.getData().get(position).getZkPrice();
                String shopTitle = QuanWangSearchFragment.this.adapter.getData().get(position).getShopTitle();
                String tkRate = QuanWangSearchFragment.this.adapter.getData().get(position).getTkRate();
                // Only the item id travels to the product screen, as the "numiid" extra. The
                // history request runs independently and does not delay the screen change.
                startActivity(new Intent(getActivity(), ShopContentLayoutActivity.class).putExtra("numiid", numiid));
                // The title goes through ShareHelper.formatTitle, the same call bindItem uses for
                // the row text.
                recordBrowseHistory(numiid, ShareHelper.formatTitle(title), pictUrl, zkPrice, shopTitle, tkRate);
            }
        });
    }

    /*
    * 记录浏览历史
    * **/
    private void recordBrowseHistory(String numiid, String title, String pictUrl, String zkPrice, String shopTitle, String tkRate) {
        // Builds the JSON body. The user id comes from shared preferences, with "" when none is
        // stored.
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("user_id", SpUtils.getString(getActivity(), AppConstants.USER_ID_KEY, ""));
        paramsMap.put("auctionId", numiid);
        paramsMap.put("title", title);
        paramsMap.put("pictUrl", pictUrl);
        paramsMap.put("zkPrice", zkPrice);
        paramsMap.put("shopTitle", shopTitle);
        paramsMap.put("tkRate", tkRate);
        // The request runs asynchronously. Its reply is only logged, and nothing in the list
        // depends on it.
        OkHttpUtils
                .postString()
                .url(AppConstants.ADD_BROWSE_HISTORY_URL)
                .content(gson.toJson(paramsMap))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        AppLog.log("onError", e.getMessage() + "");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        parseResponse(response, id);
                    }

                    public void parseResponse(String response, int id) {
                        if (response == null)
                            return;
                        try {
                            // Takes the response characters back to bytes as ISO-8859-1 and
                            // decodes those bytes as UTF-8. This recovers UTF-8 text that had been
                            // read as Latin-1.
                            String message = new String(response.getBytes("ISO-8859-1"), "utf-8");
                            AppLog.log("记录浏览历史返回数据", message + "");
                            JSONObject jObject = new JSONObject(message);
                            // getInt throws JSONException when result_code is missing or not a
                            // number, and the catch below prints it.
                            jObject.getInt("result_code");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /*
     * 初始化recyclerview
     * */
    private void initRecyclerView() {
        // Kept as a field so the scroll listener can ask for the last visible position.
        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new SearchResultAdapter(getActivity());

        // Tells RecyclerView its own size does not depend on the adapter's contents.
        quanwangRv.setHasFixedSize(true);
        quanwangRv.setLayoutManager(layoutManager);
        quanwangRv.setAdapter(adapter);
        adapter.disableLoadMoreIfNotFullPage(quanwangRv);

        // The listener is registered with quanwangRv. The library calls it when the list is
        // scrolled to its end while load-more is enabled.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pre-increment: the field moves on by one and the request asks for that next
                // page. parseSearchResult checks the page asked for (loadPage's parameter hides
                // the field): page 1 replaces the list, any later page is appended.
                loadPage(volumeFilter, commissionRate, ++page, ((ZhanNeiSearchActivity) getActivity()).getKeyword());
            }
        }, quanwangRv);

        // Shown whenever the adapter holds no rows, including before the first reply arrives.
        adapter.setEmptyView(R.layout.rv_empty_layout);

        quanwangRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading pauses while the user drags and resumes only at idle, so it also
                // stays paused during a fling.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    /*
                    * 在滚动条滚动的时候暂停图片的加载
                    * **/
                    Glide.with(getActivity()).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getActivity()).resumeRequests();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positions are 0-based. With item index 31 (the 32nd row) visible the button
                // appears; at index 30 it stays hidden.
                if (layoutManager.findLastVisibleItemPosition() > 30) {
                    /*
                    * 如果下拉到一定位置，页面出现go to的按钮，否则隐藏
                    * */
                    quanwangZhiding.setVisibility(View.VISIBLE);
                } else {
                    quanwangZhiding.setVisibility(View.GONE);
                }
            }
        });
    }

    @BindView(R.id.quanwang_zonghe)
    CheckBox quanwangZonghe;
    @BindView(R.id.quanwang_xiaoliang)
    CheckBox quanwangXiaoliang;
    @BindView(R.id.quanwang_jiage)
    CheckBox quanwangJiage;
    @BindView(R.id.quanwang_shaixuan)
    CheckBox quanwangShaixuan;
    /*
    * 重置排序方式
    * **/
    public void resetTabColors() {
        // Changes only the tabs' look: the combined tab is highlighted and the price arrow goes
        // back to neutral. sortType and page keep their values.
        quanwangJiage.setCompoundDrawables(null, null, defaultArrow, null);
        quanwangZonghe.setTextColor(getResources().getColor(R.color.zhudiaocolor));
        quanwangXiaoliang.setTextColor(getResources().getColor(R.color.black));
        quanwangJiage.setTextColor(getResources().getColor(R.color.black));
    }

    public void loadSearchConfig() {
        // Set before the request, so the search that follows asks for page 1 and its reply
        // replaces the list.
        page = 1;
        OkHttpUtils
                .postString()
                .url(AppConstants.SEARCH_CONFIG_URL)
                .content("")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors are only logged. No search starts then, so the list stays empty.
                        AppLog.log("onError", e.getMessage() + "");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        parseResponse(response, id);
                    }

                    public void parseResponse(String response, int id) {
                        // An answer that comes after the screen has gone is dropped.
                        if (response == null || getActivity() == null)
                            return;
                        try {
                            String message = new String(response.getBytes("ISO-8859-1"), "utf-8");
                            AppLog.log("获取的配置参数", message + "");
                            JSONObject config = new JSONObject(message);
                            // Only result code 200 stores the thresholds and starts the search.
                            // Any other code leaves everything unchanged.
                            switch (config.getInt("result_code")) {
                                case 200:
                                    volumeFilter = config.getString("result_volume");
                                    commissionRate = config.getString("result_commission");
                                    // The host is cast to ZhanNeiSearchActivity to read the
                                    // current keyword.
                                    loadPage(volumeFilter, commissionRate, page, ((ZhanNeiSearchActivity) getActivity()).getKeyword());
                                    break;
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The parameters share names with fields. Inside the callbacks below, page means the page this
     * call asked for, while the field is reached through QuanWangSearchFragment.this.
     */
    private void loadPage(String volumeFilter, String commissionRate, int page, String searchKey) {
        // searchKey is URL-encoded, so a keyword holding &, # or = stays one q parameter. Each
        // request asks for up to 100 items per page.
        requestUrl = baseUrl + "q=" + Uri.encode(searchKey) + "&toPage=" + page + "&queryType=0&startTkRate=" + commissionRate
                + "&startBiz30day=" + volumeFilter + "&perPageSize=" + 100;
        // sortType only takes the values 1 to 8 in this class, so exactly one branch below sets
        // the suffix.
        String sortedUrl = "";
        if (sortType == 1) {//综合降序
            sortedUrl = requestUrl + "&shopTag=yxjh&f=souke";
        } else if (sortType == 2) {//销量降序
            // The number sent in the URL differs from the field. Field 2 sends sortType=9, 3 sends
            // 4, and 4 sends 3.
            sortedUrl = requestUrl + "&sortType=" + 9 + "&shopTag=yxjh&f=souke";
        } else if (sortType == 3) {//价格升序
            sortedUrl = requestUrl + "&sortType=" + 4 + "&shopTag=yxjh&f=souke";
        } else if (sortType == 4) {//价格降序
            sortedUrl = requestUrl + "&sortType=" + 3 + "&shopTag=yxjh&f=souke";
        } else if (sortType == 5) {//优惠券
            sortedUrl = requestUrl + "&dpyhq=1&shopTag=yxjh%2Cdpyhq&shopTag=yxjh&f=souke";
        } else if (sortType == 6) {//全部
            // Values 6 and 8 are the unticked states of the coupon and free-shipping boxes. Like
            // value 1, they add only the base suffix.
            sortedUrl = requestUrl + "&shopTag=yxjh&f=souke";
        } else if (sortType == 7) {//包邮
            sortedUrl = requestUrl + "&freeShipment=1&shopTag=yxjh&f=souke";
        } else if (sortType == 8) {//全部
            sortedUrl = requestUrl + "&shopTag=yxjh&f=souke";
        }
        // These checks add their parameters whatever sortType is, so both filters can act
        // together. For example, after ticking coupon and then free shipping, sortType is 7 and
        // the coupon parameters still come from here.
        if (youquanCheckBox.isChecked()) {
            sortedUrl = sortedUrl + "&dpyhq=1&shopTag=yxjh%2Cdpyhq";
        }
        if (baoyouCheckBox.isChecked()) {
            sortedUrl = sortedUrl + "&freeShipment=1";
        }

        // Plain GET request. The reply is handled in the callbacks below.
        OkHttpUtils.get().url(sortedUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Once the fragment has left its activity, a failure changes nothing.
                        if (getActivity() == null)
                            return;
                        // A later page that failed gives its number back and marks load-more
                        // failed, so the next load-more asks for that page again.
                        if (page > 1) {
                            // Example: a load-more for page 3 fails, so the field drops back to 2
                            // and the next load-more asks for 3 again.
                            QuanWangSearchFragment.this.page--;
                            adapter.loadMoreFail();
                        }
                        // The toast is shown for every failure. A failed page 1 leaves the
                        // load-more state as it was.
                        Toast.makeText(getActivity(), R.string.onError, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        parseSearchResult(response, id);
                    }

                    public void parseSearchResult(String response, int i) {
                        // Logs the raw body together with the callback id.
                        AppLog.log("全网搜搜索商品", response + "====" + i);
                        if (response == null || getActivity() == null)
                            return;
                        // A body containing "<>" is skipped completely. The list and the load-more
                        // state are left as they were.
                        if (!response.contains("<>")) {
                            try {
                                // Overwrites the shared searchResult with this reply.
                                searchResult = gson.fromJson(response, QuanWangSearchBean.class);
                            } catch (JsonSyntaxException e) {
                                // A body that is not JSON, such as an HTML error or login page,
                                // fails like a network error.
                                onError(null, e, i);
                                return;
                            }
                            // A reply without data or pageList ends load-more and shows a
                            // no-such-product toast.
                            if (searchResult.getData() != null && searchResult.getData().getPageList() != null) {
                                // This is the requested page. Example: 7 items on page 1 replace
                                // the list and end load-more, while 10 or more replace it and let
                                // load-more ask for page 2.
                                if (page == 1) {
                                    if (searchResult.getData().getPageList().size() < 0) {
                                        adapter.loadMoreEnd();
                                    } else if (searchResult.getData().getPageList().size() < 10) {
                                        adapter.setNewData(searchResult.data.pageList);
                                        adapter.loadMoreEnd();
                                    } else {
                                        adapter.setNewData(searchResult.data.pageList);
                                        adapter.loadMoreComplete();
                                    }
                                } else {
                                    // Example: an empty page 3 ends load-more and keeps pages 1
                                    // and 2. A non-empty later page is appended even when short,
                                    // so load-more continues until an empty page arrives.
                                    if (searchResult.getData().getPageList().size() == 0) {
                                        adapter.loadMoreEnd();
                                    } else {
                                        adapter.addData(searchResult.data.pageList);
                                        adapter.loadMoreComplete();
                                    }
                                }
                            } else {
                                adapter.loadMoreEnd();
                                Toast.makeText(getActivity(), "没有此商品", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
    }

    /**
     * Each result row uses the home_shop_item layout. convert hands every binding to bindItem.
     */
    class SearchResultAdapter extends BaseQuickAdapter<QuanWangSearchBean.ResultData.PageList,BaseViewHolder>
    {

        /**
         * Used for Glide and for loading drawables.
         */
        private Context context;
        /**
         * Rebuilt on every bind, so each field holds only the most recently built title.
         */
        private SpannableStringBuilder titleSpanTmall;
        private SpannableStringBuilder titleSpanTaobao;

        public SearchResultAdapter(Context context) {
            super(R.layout.home_shop_item);
            this.context=context;
        }

        @Override
        protected void convert(BaseViewHolder helper, QuanWangSearchBean.ResultData.PageList item) {
            bindItem(helper,item);
        }

        protected void bindItem(BaseViewHolder helper,QuanWangSearchBean.ResultData.PageList data) {
            // Prefixes the stored picture address with "http:", which turns an address starting
            // with "//" into a full http one. The placeholder shows until the image loads, and the
            // original image is cached on disk.
            Glide
                    .with(context)
                    .load("http:" + data.getPictUrl())
                    .placeholder(R.mipmap.commom_images_banner_shangpin)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into((ImageView) helper.getView(R.id.linear_icon));

            // userType 0 picks one platform icon and every other value picks the other.
            if (data.getUserType() == 0) {
                Drawable image = context.getResources().getDrawable(R.mipmap.common_icon_taobao);
                // The image span needs bounds; the intrinsic size is used.
                image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
                titleSpanTaobao = new SpannableStringBuilder("  " + ShareHelper.formatTitle(data.getTitle()));
                // The span covers only index 0, so the icon replaces the first of the two leading
                // spaces and the second space separates it from the title.
                titleSpanTaobao.setSpan(new CenterImageSpan(image), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                helper.setText(R.id.linear_title, titleSpanTaobao);
            } else {
                Drawable image = context.getResources().getDrawable(R.mipmap.commom_icon_tianmao);
                image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
                titleSpanTmall = new SpannableStringBuilder("  " + ShareHelper.formatTitle(data.getTitle()));
                titleSpanTmall.setSpan(new CenterImageSpan(image), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                helper.setText(R.id.linear_title, titleSpanTmall);
            }
            // Original price, shown struck through. Rows are recycled, but OR-ing the flag again
            // leaves it unchanged.
            TextView textView = (TextView) helper.getView(R.id.linear_zongjia);
            // Strike-through is added to the paint's flags, keeping the others such as anti-alias.
            textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setText(R.id.linear_zongjia, "￥" + data.getReservePrice());
            // Example: "19.90" splits on the escaped dot into "19" and "90". It is assembled as
            // "￥", "19", ".", "90", with setProportion(1.5f) called after the integer part.
            if (data.getZkPrice().contains(".")) {//包含小数点
                String[] price = data.getZkPrice().split("\\.");
                PriceTextHelper.builder("", context)
                        .append("￥")
                        .append(price[0])
                        .setProportion(1.5f)
                        .append(".")
                        .append(price[1])
                        .into((TextView) helper.getView(R.id.linear_quanhou));
            } else {//不包含小数点
                // A price with no dot is shown as it is, without the "￥" sign.
                helper.setText(R.id.linear_quanhou, data.getZkPrice());
            }

            helper.setText(R.id.linear_price_state, "促销价");
            // In this adapter, setGone with false hides the view. A coupon amount of exactly "0"
            // therefore hides the coupon badge.
            if (data.getCouponAmount().equals("0")) {
                helper.setGone(R.id.linear_quane, false);
            } else {
                helper.setGone(R.id.linear_quane, true);
                helper.setText(R.id.linear_quane, data.getCouponAmount());
            }

            // The share views are always hidden in this list, while the 30-day sales line is
            // always shown.
            helper.setGone(R.id.linear_sharezhuan, false);
            helper.setGone(R.id.linear_sharezhuan_xian, false);
            helper.setText(R.id.linear_volume, "销量:"+data.getBiz30day());
            helper.setGone(R.id.linear_volume, true);
        }

    }

    @Override
    @OnClick({R.id.quanwang_zonghe, R.id.quanwang_xiaoliang, R.id.quanwang_jiage, R.id.quanwang_shaixuan, R.id
            .quanwang_zhiding})
    public void onClick(View v) {
        // Handles both the bound tab clicks and the popup checkboxes. Every branch that reloads
        // sets page to 1 first, so the reply replaces the list.
        switch (v.getId()) {
            case R.id.quanwang_zonghe://综合
                sortType = 1;
                page = 1;
                // Choosing another tab puts the price arrow back to neutral.
                quanwangJiage.setCompoundDrawables(null, null, defaultArrow, null);
                quanwangZonghe.setTextColor(getResources().getColor(R.color.zhudiaocolor));
                quanwangXiaoliang.setTextColor(getResources().getColor(R.color.black));
                quanwangJiage.setTextColor(getResources().getColor(R.color.black));
                quanwangShaixuan.setTextColor(getResources().getColor(R.color.black));
                // The popup closes before the reload is requested.
                dismissPopup();
                loadPage(volumeFilter, commissionRate, page, ((ZhanNeiSearchActivity) getActivity()).getKeyword());
                break;
            case R.id.quanwang_xiaoliang://销量
                sortType = 2;
                page = 1;
                quanwangJiage.setCompoundDrawables(null, null, defaultArrow, null);
                quanwangJiage.setTextColor(getResources().getColor(R.color.black));
                quanwangXiaoliang.setTextColor(getResources().getColor(R.color.zhudiaocolor));
                quanwangZonghe.setTextColor(getResources().getColor(R.color.black));
                quanwangShaixuan.setTextColor(getResources().getColor(R.color.black));
                dismissPopup();
                loadPage(volumeFilter, commissionRate, page, ((ZhanNeiSearchActivity) getActivity()).getKeyword());
                break;
            case R.id.quanwang_jiage://价格
                page = 1;
                quanwangJiage.setTextColor(getResources().getColor(R.color.zhudiaocolor));
                quanwangZonghe.setTextColor(getResources().getColor(R.color.black));
                quanwangXiaoliang.setTextColor(getResources().getColor(R.color.black));
                quanwangShaixuan.setTextColor(getResources().getColor(R.color.black));
                // The checkbox toggles before this listener runs. The first tap checks it and
                // sorts ascending (3), and the next tap unchecks it and sorts descending (4).
                if (quanwangJiage.isChecked()) {
                    sortType = 3;
                    quanwangJiage.setCompoundDrawables(null, null, ascArrow, null);
                    loadPage(volumeFilter, commissionRate, page, ((ZhanNeiSearchActivity) getActivity()).getKeyword());
                } else {
                    sortType = 4;
                    quanwangJiage.setCompoundDrawables(null, null, descArrow, null);
                    loadPage(volumeFilter, commissionRate, page, ((ZhanNeiSearchActivity) getActivity()).getKeyword());
                }
                dismissPopup();
                break;
            case R.id.quanwang_shaixuan://筛选
                // The filter tab does not reload by itself. Reloads come from the checkboxes
                // inside the popup.
                page = 1;
                quanwangJiage.setCompoundDrawables(null, null, defaultArrow, null);
                quanwangJiage.setTextColor(getResources().getColor(R.color.black));
                quanwangShaixuan.setTextColor(getResources().getColor(R.color.zhudiaocolor));
                quanwangXiaoliang.setTextColor(getResources().getColor(R.color.black));
                quanwangZonghe.setTextColor(getResources().getColor(R.color.black));
                if (quanwangShaixuan.isChecked()) {
                    // Opens the popup as a drop-down under the sort bar. Tapping the tab again
                    // unchecks it and closes the popup.
                    sortPopup.showAsDropDown(this.quanwangPaixuLl);
                } else {
                    quanwangShaixuan.setTextColor(getResources().getColor(R.color.black));
                    dismissPopup();
                }
                break;

            case R.id.quanwang_zhiding://返回顶部
                // Jumps straight to the first row without animation.
                quanwangRv.scrollToPosition(0);
                break;

            case R.id.quanwang_youquan://优惠券
                page = 1;
                // Ticking the box gives sortType 5 and unticking gives 6. Both reload page 1.
                if (youquanCheckBox.isChecked()) {
                    sortType = 5;
                    dismissPopup();
                } else {
                    sortType = 6;
                    dismissPopup();
                }
                loadPage(volumeFilter, commissionRate, page, ((ZhanNeiSearchActivity) getActivity()).getKeyword());
                break;

            case R.id.quanwang_baoyou://包邮

                // Same pattern as the coupon box: ticked gives 7, unticked gives 8, and both
                // reload page 1.
                page = 1;
                if (baoyouCheckBox.isChecked()) {
                    sortType = 7;
                    dismissPopup();
                } else {
                    sortType = 8;
                    dismissPopup();
                }
                loadPage(volumeFilter, commissionRate, page, ((ZhanNeiSearchActivity) getActivity()).getKeyword());
                break;
        }

    }

    /**
     * 关闭弹出窗口
     **/
    public void dismissPopup() {
        // Dismisses only when the popup is open, so this can be called at any time.
        if (sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
    }

    /**
     * Sets the host window's alpha back to 1f every time the popup closes. It reads the window
     * through getActivity.
     */
    class AlphaRestoreListener implements
            PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            WindowManager.LayoutParams lp = QuanWangSearchFragment.this.getActivity().getWindow().getAttributes();
            lp.alpha = 1f;
            QuanWangSearchFragment.this.getActivity().getWindow().setAttributes(lp);
        }
    }

    /*
     * 初始化价格排序箭头图标
     * */
    private void initDrawables() {
        // The combined tab starts highlighted, matching the initial sortType of 1.
        quanwangZonghe.setTextColor(getResources().getColor(R.color.zhudiaocolor));
        Resources res = getResources();
        defaultArrow = res.getDrawable(R.mipmap.shouye_shaixuan_n);
        ascArrow = res.getDrawable(R.mipmap.shouye_shaixuan_up);
        descArrow = res.getDrawable(R.mipmap.shouye_shaixuan_down);
        // Bounds come from each drawable's minimum size, which setCompoundDrawables needs in order
        // to draw them.
        defaultArrow.setBounds(0, 0, defaultArrow.getMinimumWidth(), defaultArrow.getMinimumHeight());
        ascArrow.setBounds(0, 0, ascArrow.getMinimumWidth(), ascArrow.getMinimumHeight());
        descArrow.setBounds(0, 0, descArrow.getMinimumWidth(), descArrow.getMinimumHeight());
    }

    /**
     * Comes from ButterKnife.bind in onCreateView and is released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The filter popup goes with the view, while its dismiss listener still has the activity.
        dismissPopup();
        // Unbinding sets the bound view fields back to null, so any code that runs after this
        // point cannot use them.
        unbinder.unbind();
    }

    /**
     * List of search results, wired up in initRecyclerView.
     */
    @BindView(R.id.quanwang_rv)
    RecyclerView quanwangRv;
    /**
     * Go-to-top button. The scroll listener shows or hides it, and onClick scrolls the list to the
     * top.
     */
    @BindView(R.id.quanwang_zhiding)
    ImageView quanwangZhiding;
    /**
     * The sort bar, which is the anchor the filter popup drops down from.
     */
    @BindView(R.id.quanwang_paixu_ll)
    LinearLayout quanwangPaixuLl;
}
