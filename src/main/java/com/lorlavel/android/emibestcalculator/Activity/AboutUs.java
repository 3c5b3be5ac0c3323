/*
 * Shows the about screen: it sets the layout, adds a toolbar with an up arrow, and wires six text
 * views to static Common_Method calls, each given this activity as its context. Three of these
 * views run share or review actions, and three run demo-video actions. The activity is also a
 * View.OnClickListener. Its onClick reads a URL from the clicked view's tag and opens it with an
 * ACTION_VIEW intent. All setup runs inside one try block, so an exception stops the wiring at
 * that point and is only printed.
 */
package com.lorlavel.android.emibestcalculator.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lorlavel.android.emibestcalculator.R;


public  class  AboutUs extends AppCompatActivity implements View.OnClickListener {

    private Toolbar toolbar;



    /**
     * Handles the toolbar's up arrow the same way as the back button. Returning true tells the
     * framework the navigation was handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override

    protected void onCreate(Bundle savedInstanceState)
  {
        super.onCreate(savedInstanceState);
      // If any lookup below returns null, for example because an id is missing from the layout,
      // the setListener call throws. Every listener after that point is then left unattached, and
      // the error is only printed.
      try {
          setContentView(R.layout.activity_about_us);

          toolbar = findViewById(R.id.toolbar);
             setSupportActionBar(toolbar);

          // getSupportActionBar returns the toolbar only after setSupportActionBar has run above,
          // so these two lines must stay in this order.
          getSupportActionBar().setDisplayHomeAsUpEnabled(true);

          TextView ENC_share=findViewById(R.id.Expense_Note_share);
          TextView AGE_share=findViewById(R.id.age_Cal_share);
          TextView G_share=findViewById(R.id.Gold_share);


          //HERE ENC is expense note cal

          ENC_share.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  Common_Method.review_Expense_Note_Cal(AboutUs.this);
              }
          });

          //HERE AGE IS AGE CAL
          AGE_share.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  Common_Method.age_Cal(AboutUs.this);
              }
          });



          //HERE G IS GOLD CAL
          G_share.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  Common_Method.gold_Cal(AboutUs.this);
              }
          });

          //Demo Video Emi Cal
          TextView EMI_demo_video=findViewById(R.id.demo_video);
          EMI_demo_video.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  Common_Method.demoVideo(AboutUs.this);
              }
          });

          //Demo Video Expense Note
          TextView Expense_Note_demo_video=findViewById(R.id.En_demo_video);
          Expense_Note_demo_video.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  Common_Method.Exp_Note_DemoVideo(AboutUs.this);
              }
          });

          //Demo Video Gold Rate
          TextView Gold_demo_video=findViewById(R.id.Gold_demo_video);
          Gold_demo_video.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  Common_Method.Gold_DemoVideo(AboutUs.this);
              }
          });





      } catch (Exception e) {

          System.out.println("=================About us error 1 ===============" + e);
      }
    }

    @Override
    public void onClick(View view) {
        // Views with no tag are ignored. For any other view, the tag's toString() result is used
        // as the URL string.
        if(view.getTag()!=null) {
            goToUrl(view.getTag().toString());
        }
    }

    /**
     * Parses the string into a Uri and sends it in an ACTION_VIEW intent with a "FeedBack" subject
     * extra. If no app can handle the Uri, startActivity throws, and the catch below prints the
     * error instead of crashing.
     */
    private  void goToUrl (String url)
    {
        try {
            Uri uriUrl = Uri.parse(url);
            Intent launchBrowser = new Intent(android.content.Intent.ACTION_VIEW, uriUrl);
            launchBrowser.putExtra(android.content.Intent.EXTRA_SUBJECT, "FeedBack");
            startActivity(launchBrowser);
        } catch (Exception e) {

            System.out.println("============About us error 2==============" + e);

        }
    }


}
