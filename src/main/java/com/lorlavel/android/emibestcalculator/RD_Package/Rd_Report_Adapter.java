/*
 * Turns the month rows built by the report activity into list view rows. The constructor passes
 * the list to ArrayAdapter and keeps the same reference, so the count from super and the lookups
 * in getView read one list.
 */
package com.lorlavel.android.emibestcalculator.RD_Package;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorlavel.android.emibestcalculator.R;

import java.util.ArrayList;

public class Rd_Report_Adapter extends ArrayAdapter<Rd_Report_item> {
    /**
     * The constructor replaces this initial empty list with its argument.
     */
    ArrayList<Rd_Report_item> ReportList3 = new ArrayList<Rd_Report_item>();
    public Rd_Report_Adapter(@NonNull Context context, int resource, @NonNull ArrayList<Rd_Report_item> data) {
        super(context, resource, data);
        ReportList3 = data;
    }

    @Override
    public int getCount() {
        // Delegates to ArrayAdapter, whose count is the size of the list passed to super, the same
        // list that getView indexes.
        return super.getCount();
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Inflates a fresh rd_report_list row on each call, with no parent, and copies the six
        // strings of the item at position into its text views in the item's field order.
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.rd_report_list, null);
        TextView month3 = row.findViewById(R.id.RD_rep_month);
        TextView type3 = row.findViewById(R.id.RD_rep_instalment_type);
        TextView instalment_amount3 = row.findViewById(R.id.RD_rep_instalment_Amount);
        TextView total_principal3 = row.findViewById(R.id.RD_rep_Total_principal);
        TextView interest3 = row.findViewById(R.id.RD_rep_interest);
        TextView matured_amount3 = row.findViewById(R.id.RD_rep_matureAmount);


        month3.setText(ReportList3.get(position).getS_no());
        type3.setText((ReportList3.get(position).getType()));
        instalment_amount3.setText(ReportList3.get(position).getInstalment_amount());
        total_principal3.setText(ReportList3.get(position).getTotal_Principal_Amount());
        interest3.setText(ReportList3.get(position).getInterest_Amount());
        matured_amount3.setText(ReportList3.get(position).getMatured_Amount());


        return row;



    }
}
