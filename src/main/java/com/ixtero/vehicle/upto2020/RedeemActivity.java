/*
 * Takes a code the user types and opens it on the store's redeem page through an ACTION_VIEW
 * intent; an empty code gets an error on the field instead.
 */
package com.ixtero.vehicle.upto2020;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.UpTopApps.ixtero.R;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Redeems a store code: the code is handed to the store's redeem page, which grants the purchase.
 */
public class RedeemActivity extends AppCompatActivity {

    public EditText codeEditText;
    public Button redeemButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);

        codeEditText = findViewById(R.id.edit_code);
        redeemButton = findViewById(R.id.btn_redeem);
        redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim makes a code of only spaces count as empty.
                String code = codeEditText.getText().toString().trim();
                if (code.isEmpty()) {
                    codeEditText.setError("Please enter code");
                } else {
                    // Uri.encode escapes the code so characters such as & or spaces stay inside
                    // the code query parameter.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/redeem?code=" + Uri.encode(code))));
                }
            }
        });
    }
}
