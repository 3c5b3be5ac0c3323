/*
 * Supplies the deposit schedule rows to a ListView. Each getView call inflates a
 * deposit_report_list row and copies the five strings of the Deposit_Report_item at that position
 * into its TextViews. The list is passed to ArrayAdapter and also kept in ReportList2, so the
 * count and the row lookups read the same items.
 */
package com.lorlavel.android.emibestcalculator.Deposit_package;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorlavel.android.emibestcalculator.R;

import java.util.ArrayList;

public class Deposit_ReportAdapter extends ArrayAdapter<Deposit_Report_item> {

    /**
     * Refers to the same list object given to the superclass; getView reads rows from it by
     * position.
     */
    ArrayList<Deposit_Report_item> ReportList2 = new ArrayList<>();


    public Deposit_ReportAdapter(Context context, int resource,ArrayList<Deposit_Report_item> ReportList2) {
        super(context, resource, ReportList2);
        this.ReportList2 = ReportList2;
    }

    @Override
    public int getCount() {
        // The count comes from ArrayAdapter, which holds the list passed to the constructor.
        return super.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater DepositReportAdapterInfator = (LayoutInflater) getContext().getSystemService(
               Context.LAYOUT_INFLATER_SERVICE );
        // Inflated with a null parent, and convertView is not used, so every call builds a new row
        // view.
        View v = DepositReportAdapterInfator.inflate(R.layout.deposit_report_list,null);
        TextView Ins_rep_month = v.findViewById(R.id.Ins_rep_month);
        TextView Ins_rep_day = v.findViewById(R.id.Ins_rep_day);
        TextView Ins_rep_interest = v.findViewById(R.id.Ins_rep_interest);
        TextView Ins_rep_Principal = v.findViewById(R.id.Ins_rep_balance);
        TextView Ins_rep_paymnet = v.findViewById(R.id.Ins_rep_payment);
        Ins_rep_month.setText(ReportList2.get(position).getMonth());
        Ins_rep_day.setText(ReportList2.get(position).getDays());
        // The view ids do not match what they show: Ins_rep_interest shows the opening balance
        // and Ins_rep_balance shows the interest.
        Ins_rep_interest.setText(ReportList2.get(position).getOpening_Balance());
        Ins_rep_Principal.setText(ReportList2.get(position).getInterest_Amount());
        Ins_rep_paymnet.setText(ReportList2.get(position).getClosing_Balance());


        return v;
    }
}
