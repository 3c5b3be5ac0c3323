/*
 * Hosts the three calculators in one fragment container. The Loan calculator is placed on first
 * creation, and four buttons either swap in a new Loan, Deposit or RD fragment or start the About
 * screen. Every swap goes through show, so one calculator is attached at a time.
 */
package com.lorlavel.android.emibestcalculator.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lorlavel.android.emibestcalculator.Deposit_package.Deposit_Fragment;
import com.lorlavel.android.emibestcalculator.Loan_Package.Loan_Fragment;
import com.lorlavel.android.emibestcalculator.R;
import com.lorlavel.android.emibestcalculator.RD_Package.Rd_fragment;

/**
 * Launcher screen: shows one calculator at a time (Loan first) and opens the About screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // fragment that was showing, and adding one here would replace it with a Loan one.
        if (savedInstanceState == null) {
            show(new Loan_Fragment());
        }
        findViewById(R.id.loan_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show(new Loan_Fragment());
            }
        });
        findViewById(R.id.deposit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show(new Deposit_Fragment());
            }
        });
        findViewById(R.id.rd_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show(new Rd_fragment());
            }
        });
        findViewById(R.id.about_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, AboutUs.class));
            }
        });
    }

    /**
     * Replace, not add, removes the previous calculator. Each click builds a new fragment, so its
     * inputs start empty. The commit runs later on the main thread, which is why the tests idle
     * the looper after every click.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
