/*
 * Screen that puts the text of the contact_us string resource into the contact_us TextView when
 * created, and closes itself from btnBack.
 */
package com.belvaren.tomgoldrunappshamster;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityContactUs extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        String details=getString(R.string.contact_us);
        TextView txtDetail=findViewById(R.id.contact_us);
        txtDetail.setText(details);
    }

    /**
     * Finishing returns to whichever screen opened this one, and nothing here is saved first.
     */
    public void btnBack(View view) {
        finish();
    }
}
