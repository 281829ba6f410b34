/*
 * Fills the start screen's category strip. Item i takes its text from names[i] and its background
 * from colours[i], inflated from main_row_two. A tap starts the list screen with the item's index,
 * and that screen picks its category by this index. The number of items comes from names alone.
 */
package com.dalvinix.pp.sweden.helper.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvinix.pp.sweden.ListActivity;
import com.dalvinix.pp.sweden.R;

/**
 * The start screen's category strip: one item per name on its colour. Tapping item i opens
 * ListActivity with the int extra "NMS123" = i.
 */
public class SWMAdpter extends RecyclerView.Adapter<SWMAdpter.Holder> {

    private final String[] names;
    private final Context context;
    /**
     * Indexed by the same position as names. If it is shorter, binding a later item throws
     * ArrayIndexOutOfBoundsException.
     */
    private final int[] colours;

    public SWMAdpter(String[] names, Context context, int[] colours) {
        this.names = names;
        this.context = context;
        this.colours = colours;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.main_row_two, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.name.setText(names[position]);
        holder.itemView.setBackgroundColor(colours[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context is the application's, so the screen starts in a new task.
                Intent intent = new Intent(context, ListActivity.class);
                intent.putExtra("NMS123", position);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, seven names give seven items, and colours[0] to colours[6] are then read.
        return names.length;
    }

    static class Holder extends RecyclerView.ViewHolder {

        private final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.main_row_two_text_category);
        }
    }
}
