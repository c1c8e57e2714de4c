/*
 * Shows an order list. onCreateView inflates the layout, binds the recycler and refresh views,
 * then installs a vertical list backed by DingDanAdapter and a refresh listener. Binding must
 * happen before both setup methods, because they dereference the bound fields. The adapter
 * inflates each row and wraps it in ScDingDanHolder, which binds its own child views.
 * onDestroyView releases the fragment-level bindings through the kept Unbinder.
 */
package com.elberio.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elberio.MyApplication;
import com.elberio.R;
import com.elberio.view.LoadMoreRecyclerView;
import com.elberio.view.RecycleRefreshLayout;

public class SCdingFragment extends Fragment {
    @BindView(R.id.scdingdan_recycle_view)
    LoadMoreRecyclerView scdingdanRecycleView;
    @BindView(R.id.scdingdan_refresh)
    RecycleRefreshLayout scdingdanRefresh;
    private  View rootview;
    /**
     * Returned by ButterKnife.bind and kept so onDestroyView can null the two bound fields.
     */
    Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview=inflater.inflate(R.layout.dingdan_shangcheng,null);
        // Must come before setupRecyclerView and setupRefresh, since both bound fields are null
        // until this returns.
        unbinder=ButterKnife.bind(this,rootview);
        setupRecyclerView();
        setupRefresh();
        return rootview;
    }
    private void setupRecyclerView(){
        // A vertical LinearLayoutManager stacks rows top to bottom in a single column.
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        scdingdanRecycleView.setLayoutManager(manager);
        scdingdanRecycleView.setAdapter(new DingDanAdapter());
    }
    private void setupRefresh(){
        // The listener switches the refresh indicator off as soon as a pull triggers it.
        scdingdanRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                scdingdanRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass call and nulls scdingdanRecycleView and scdingdanRefresh. Any
        // later access to them from this fragment sees null.
        unbinder.unbind();
    }


    class DingDanAdapter extends RecyclerView.Adapter{

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated with the application context and no parent, then handed to the
            // holder, whose constructor binds the row's child views.
            View view=View.inflate(MyApplication.getAppContext(),R.layout.dingdan_list,null);
            return new ScDingDanHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }
    class ScDingDanHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ddlist_text_bianhao)
        TextView ddlistTextBianhao;
        @BindView(R.id.ddlist_text_shijian)
        TextView ddlistTextShijian;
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
        /**
         * Binds the row fields immediately, so they are non-null by the time the adapter's
         * onBindViewHolder receives the holder.
         */
        public ScDingDanHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

}
