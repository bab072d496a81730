/*
 * Shows ten SelfAllBean rows titled "77" in the ListView of the fragment_self_content layout,
 * built in initViews and handed to a SelfAllAdapter; nothing is loaded remotely and the event,
 * business and click hooks do nothing.
 */
package com.cyvelix.qicai.view.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.cyvelix.qicai.R;
import com.cyvelix.qicai.model.entity.SelfAllBean;
import com.cyvelix.qicai.view.adapter.SelfAllAdapter;
import com.cyvelix.qicai.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SelfLongFragment extends BaseFragment {

  /**
   * Same id and layout as the car and short variants, so all three render through one list view
   * definition.
   */
  @BindView(R.id.self_short_list)
  ListView listView;

  @Override protected int getLayoutId() {
    return R.layout.fragment_self_content;
  }

  @Override protected void initViews() {

    List<SelfAllBean> list=new ArrayList<>();

    // Ten iterations, each adding a new bean, give the list exactly ten entries.
    for (int i = 0; i < 10; i++) {
      SelfAllBean bean=new SelfAllBean();
      bean.setTitle("77");
      list.add(bean);
    }

    // getContext() is passed to the adapter; initViews must therefore run while the fragment is
    // attached.
    SelfAllAdapter allAdapter=new SelfAllAdapter(getContext(),list);
    listView.setAdapter(allAdapter);
  }

  @Override protected void initEvents(Bundle savedInstanceState) {

  }

  @Override protected void doBusiness() {

  }

  @Override public void onClick(View v) {

  }
}
