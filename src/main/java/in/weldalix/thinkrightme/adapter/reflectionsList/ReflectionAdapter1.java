/*
 * Binds each child reflection to a toggle button labelled with its name and checked from its
 * isChecked flag. The buttons act as a single-choice group. On a user press, the listener is told
 * the item id, its parent id and the new state at once. After 50 ms, upDateCheck sets the pressed
 * item's flag and clears every other one. The adapter keeps the caller's list rather than a copy,
 * so getDataSet exposes the flags as written here. unCheckAll clears them all.
 */
package in.weldalix.thinkrightme.adapter.reflectionsList;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import in.weldalix.thinkrightme.Interfaces.IReflectionList;
import in.weldalix.thinkrightme.R;
import in.weldalix.thinkrightme.models.ReflectionListModel;

import java.util.List;

public class ReflectionAdapter1 extends ArrayAdapter {
    private List<ReflectionListModel.Data.Childreflections> dataSet;

    Context mContext;

    int layout;
    IReflectionList listener;
    Typeface font;

    public ReflectionAdapter1(Context context, List<ReflectionListModel.Data.Childreflections> data, int resource, IReflectionList listener) {
        super(context, resource, data);
        dataSet = data;
        mContext = context;
        layout = resource;
        this.listener = listener;

        // The font is loaded once per adapter and applied to every bound row.
        font = Typeface.createFromAsset(mContext.getAssets(), "fonts/popinsregular.ttf");
    }

    /**
     * Items are matched by name, and each one whose name differs is cleared. Unchecking the
     * selected item leaves nothing checked, because this method has no rule that re-selects it.
     */
    private void upDateCheck(ReflectionListModel.Data.Childreflections object, boolean value) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < dataSet.size(); i++) {
                    if (object.getName().equals(dataSet.get(i).getName())) {
                        dataSet.get(i).setChecked(value);
                    } else {
                        dataSet.get(i).setChecked(false);
                    }
                }
                notifyDataSetChanged();
            }
        }, 50);
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    public static List getDataSet(ReflectionAdapter1 object) {
        return object.dataSet;
    }

    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {

        try {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(layout, parent, false);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The view is looked up on every bind, so a recycled row's holder always points at its
            // own toggle.
            holder.checkBox = convertView.findViewById(R.id.checkBox);

            final ReflectionListModel.Data.Childreflections item = getItem(position);

            holder.checkBox.setTextOff(item.getName());
            holder.checkBox.setTextOn(item.getName());
            // Reads the public isChecked field directly; the flag is written through setChecked.
            holder.checkBox.setChecked(item.isChecked);
            holder.checkBox.setTypeface(font);

            try {
                holder.checkBox.setAllCaps(false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The isPressed check ignores changes fired by setChecked during binding. Those can
            // reach a listener left on a recycled row.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed()) {
                    upDateCheck(item, isChecked);
                    // This runs before the 50 ms update. While the listener runs, the dataSet
                    // flags still hold their previous states. The last argument is always false
                    // here.
                    listener.onReflectionClick(item.getId(), item.getParentId(), isChecked, false);
                }
            });


            return convertView;
        } catch (Exception e) {
            e.printStackTrace();
            return convertView;
        }
    }

    /**
     * Clears every item's flag after 50 ms and then redraws all rows.
     */
    public void unCheckAll() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < dataSet.size(); i++) {
                    dataSet.get(i).setChecked(false);
                }

                notifyDataSetChanged();
            }
        }, 50);

    }

    public static class ViewHolder {
        ToggleButton checkBox;

    }

    @Override
    public ReflectionListModel.Data.Childreflections getItem(int position) {
        return dataSet.get(position);
    }

}
