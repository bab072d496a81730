/*
 * Address picker for fleet scheduling. On open, the keyword box takes focus and shows the soft
 * keyboard. Each text change asks FleetInputTipTask for tips in the saved city, with the list
 * adapter as the target. Tapping a row returns that position to the caller. The adapter starts
 * with ten preset positions until a new list is set. The result code is always RESULT_OK; pressing
 * back returns an empty addressname and no coordinates, so callers tell a cancel from a pick by
 * that extra.
 */
package com.cyvelix.qicai.view.activity.travel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.PositionEntity;
import com.cyvelix.qicai.util.SharedAccount;
import com.cyvelix.qicai.view.adapter.FleetInputTipTask;

import java.util.Arrays;
import java.util.List;

/**
 * 车队调度搜索
 */
public class FleetAddressActivity extends AppCompatActivity implements TextWatcher, AdapterView.OnItemClickListener {
    @BindView(R.id.et_fleet_keyWord)
    EditText FleetkeyWord;
    @BindView(R.id.fleet_list)
    ListView lvList;

    /**
     * Shared by the list view and the tip search, which can replace the adapter's data.
     */
    private FleetAddressAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fleet_address_activity);
        // Views must be bound before initView, which uses both fields.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        FleetkeyWord.addTextChangedListener(this);
        getKeyBord();
        initEvents();
    }

    private void initEvents() {
        adapter = new FleetAddressAdapter(this);
        lvList.setAdapter(adapter);
        lvList.setOnItemClickListener(this);
    }

    /**
     * 弹出键盘，获得输入框焦点
     */
    private void getKeyBord() {
        // The box takes focus first because showSoftInput works on the focused view.
        FleetkeyWord.setFocusable(true);
        FleetkeyWord.setFocusableInTouchMode(true);
        FleetkeyWord.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) FleetkeyWord.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(FleetkeyWord, 0);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Runs on every edit, including deletions down to an empty string, and uses the city
        // stored in SharedAccount.
        FleetInputTipTask.getInstance(adapter).searchTips(getApplicationContext(), charSequence.toString(),
                SharedAccount.getInstance(getApplicationContext()).getCity());

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Reads from the adapter's current list, so the index refers to whatever list was set
        // last.
        final PositionEntity entity = (PositionEntity) adapter.getItem(i);
        // Only the extras matter here: the intent is handed back through setResult and its target
        // class is not launched.
        Intent intent = new Intent(this, FleetScheduingActivity.class);
        intent.putExtra("addressname", entity.address);
        intent.putExtra("latitue", entity.latitue);
        intent.putExtra("longitude", entity.longitude);
        intent.putExtra("city", entity.city);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = new Intent(this, FleetScheduingActivity.class);
            // An empty addressname with no coordinates marks a cancel, while the result code is
            // still RESULT_OK.
            intent.putExtra("addressname", "");
            setResult(Activity.RESULT_OK, intent);
            finish();
            // Consumes the key so that the default back handling does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adapter for the suggestion rows; each row shows one position's address and details.
     */
    public class FleetAddressAdapter extends BaseAdapter {
        private Context mContext;
        private List<PositionEntity> mPositionEntities;
        /**
         * Rows shown before any search: ten fixed entries.
         */
        PositionEntity[] entities = {
                new PositionEntity(39.908722, 116.397496, "天安门", "010",""),
                new PositionEntity(39.911410, 116.411306, "王府井", "010",""),
                new PositionEntity(39.908342, 116.375121, "西单", "010",""),
                new PositionEntity(39.990949, 116.481090, "方恒国际中心", "010",""),
                new PositionEntity(39.914529, 116.316648, "玉渊潭公园", "010",""),
                new PositionEntity(39.999093, 116.273945, "颐和园", "010",""),
                new PositionEntity(39.999022, 116.324698, "清华大学", "010",""),
                new PositionEntity(39.982940, 116.319802, "中关村", "010",""),
                new PositionEntity(39.933708, 116.454185, "三里屯", "010",""),
                new PositionEntity(39.941627, 116.435584, "东直门", "010","")
        };

        /**
         * Replaces the list without notifying the view; the caller must call notifyDataSetChanged
         * for the rows to refresh.
         */
        public void setPositionEntities(List<PositionEntity> positionEntities) {
            this.mPositionEntities = positionEntities;
        }

        public FleetAddressAdapter(Context context) {
            this.mContext = context;
            // Arrays.asList returns a fixed-size list backed by entities, so adding or removing
            // items throws until another list is set.
            this.mPositionEntities = Arrays.asList(entities);
        }

        @Override
        public int getCount() {
            return mPositionEntities.size();
        }

        @Override
        public Object getItem(int i) {
            return mPositionEntities.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; items are looked up by position instead.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A null view means there is no recycled row, so one is inflated and its two text
            // views are cached in a ViewHolder tag; otherwise the cached holder is reused.
            if (view == null) {
                holder = new ViewHolder();
                view = View.inflate(mContext, R.layout.view_recommond, null);
                holder.address = view.findViewById(R.id.tv_travel_address);
                holder.details = view.findViewById(R.id.tv_travel_addressdt);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.address.setText(mPositionEntities.get(i).address);
            holder.details.setText(mPositionEntities.get(i).details);

            return view;
        }

        private class ViewHolder {
            private TextView address;
            private TextView details;
        }

    }
}
