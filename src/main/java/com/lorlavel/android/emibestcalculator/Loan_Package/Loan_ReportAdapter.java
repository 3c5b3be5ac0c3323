/*
 * Draws the rows of the repayment schedule, one Loan_Report_Item per row, with the
 * loan_report_list layout. The constructor keeps the list it is given, and getView reads that same
 * list by position, so the row count and the drawn values both come from one list.
 */
package com.lorlavel.android.emibestcalculator.Loan_Package;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorlavel.android.emibestcalculator.R;

import java.util.ArrayList;

public class Loan_ReportAdapter extends ArrayAdapter<Loan_Report_Item> {
    /**
     * Replaced in the constructor by the caller's list.
     */
    ArrayList<Loan_Report_Item> ReportList = new ArrayList<>();

    public Loan_ReportAdapter(Context context, int simple_listview_items, ArrayList<Loan_Report_Item> reportList) {
        super(context, simple_listview_items, reportList);
        this.ReportList = reportList;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    /**
     * Inflates a fresh row on each call rather than reusing convertView, then copies the five text
     * values of the item at position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE); // use for layout xml
        convertView = layoutInflater.inflate(R.layout.loan_report_list, null);

        TextView month = convertView.findViewById(R.id.l_month);
        // The view ids do not follow the field names: EMI goes into l_principal, principal paid
        // into l_balance and the balance into O_payment. Keep these pairings when editing the
        // layout.
        TextView EMI_Amount = convertView.findViewById(R.id.l_principal);
        TextView Interest_Paid = convertView.findViewById(R.id.l_interest);
        TextView Principal_Paid = convertView.findViewById(R.id.l_balance);
        TextView Outsanding_Principal = convertView.findViewById(R.id.O_payment);

        month.setText(ReportList.get(position).getMonth());
        EMI_Amount.setText(ReportList.get(position).getEMI_Amount());
        Interest_Paid.setText(ReportList.get(position).getInterest_Paid());
        Principal_Paid.setText(ReportList.get(position).getPrincipal_Paid());
        Outsanding_Principal.setText(ReportList.get(position).getOutsanding_Principal());

        return convertView;

    }
}
