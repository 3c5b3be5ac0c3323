/*
 * Holds one row of the deposit schedule as preformatted strings: the month number ("0" for the
 * leftover-days row), the day count ("0" on monthly rows), the opening balance, the interest for
 * the period and the closing balance.
 */
package com.lorlavel.android.emibestcalculator.Deposit_package;

public class Deposit_Report_item {


    /**
     * Values are stored exactly as given, with no parsing or validation; the activity formats
     * amounts to two decimals before passing them in.
     */
    String month, days ,Opening_Balance,Interest_Amount , Closing_Balance;

    public Deposit_Report_item(String month, String days, String opening_Balance, String interest_Amount, String closing_Balance) {
        this.month = month;
        this.days = days;
        Opening_Balance = opening_Balance;
        Interest_Amount = interest_Amount;
        Closing_Balance = closing_Balance;
    }


    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getOpening_Balance() {
        return Opening_Balance;
    }

    public void setOpening_Balance(String opening_Balance) {
        Opening_Balance = opening_Balance;
    }

    public String getInterest_Amount() {
        return Interest_Amount;
    }

    public void setInterest_Amount(String interest_Amount) {
        Interest_Amount = interest_Amount;
    }

    public String getClosing_Balance() {
        return Closing_Balance;
    }

    public void setClosing_Balance(String closing_Balance) {
        Closing_Balance = closing_Balance;
    }
}
