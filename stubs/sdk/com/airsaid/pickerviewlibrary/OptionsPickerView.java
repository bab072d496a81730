// airsaid OptionsPickerView 的小替代(small replacement): 对话框里三列联动的单选列表(如省/市/区), 点"确定"把三列选中的
// 下标交给 OnOptionsSelectListener
package com.airsaid.pickerviewlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private String title;
    private ArrayList<T> options1 = new ArrayList<>();
    private ArrayList<ArrayList<T>> options2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<T>>> options3 = new ArrayList<>();
    private final int[] selected = new int[3];
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int option1, int option2, int option3);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** 总是联动: 第二列随第一列的选中项变, 第三列随前两列变 */
    public void setPicker(ArrayList<T> options1, ArrayList<ArrayList<T>> options2,
                          ArrayList<ArrayList<ArrayList<T>>> options3, boolean linkage) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    /** 列表不是滚轮, 不循环 */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout columns = new LinearLayout(context);
        final ListView[] lists = new ListView[3];
        for (int i = 0; i < 3; i++) {
            final int column = i;
            lists[i] = new ListView(context);
            lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lists[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selected[column] = position;
                    // 前面的列一变, 后面的列回到第一项
                    for (int j = column + 1; j < 3; j++) {
                        selected[j] = 0;
                    }
                    fill(lists, column + 1);
                }
            });
            columns.addView(lists[i], new LinearLayout.LayoutParams(0,
                    (int) (240 * context.getResources().getDisplayMetrics().density), 1));
        }
        fill(lists, 0);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(columns)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOptionsSelect(selected[0], selected[1], selected[2]);
                        }
                    }
                })
                .show();
    }

    /** 从第 from 列起重新填数据 */
    private void fill(ListView[] lists, int from) {
        // Here all three columns always show, and a level without data is an empty list; the wheel
        // picker this imitates hides the wheels it gets no data for.
        List<T> second = selected[0] < options2.size() ? options2.get(selected[0]) : Collections.<T>emptyList();
        List<T> third = selected[0] < options3.size() && selected[1] < options3.get(selected[0]).size()
                ? options3.get(selected[0]).get(selected[1]) : Collections.<T>emptyList();
        List<List<T>> data = new ArrayList<>();
        data.add(options1);
        data.add(second);
        data.add(third);
        for (int i = from; i < 3; i++) {
            lists[i].setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, data.get(i)));
            if (selected[i] < data.get(i).size()) {
                lists[i].setItemChecked(selected[i], true);
            }
        }
    }
}
