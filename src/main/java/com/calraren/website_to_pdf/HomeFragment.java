/*
 * Inflates fragment_home, keeps the address field, and sends all three buttons to one onClick.
 * That click picks the target screen by view id, adds the typed address under website_address for
 * the web and source screens, and starts the screen from the activity that the fragment manager
 * holds. Any id other than openWebsite or viewSource opens the saved codes screen.
 */
package com.calraren.website_to_pdf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.calraren.website_to_pdf.features.WebViewActivity;
import com.calraren.website_to_pdf.features.save_source_code.ViewSavedSourceCodesActivity;
import com.calraren.website_to_pdf.features.view_source_code.ViewSourceActivity;

// The home screen's fragment: the website field and the three ways on from the home screen.
public final class HomeFragment extends Fragment implements View.OnClickListener {

    public EditText websiteAddress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        websiteAddress = view.findViewById(R.id.websiteAddress);
        view.findViewById(R.id.openWebsite).setOnClickListener(this);
        view.findViewById(R.id.viewSource).setOnClickListener(this);
        view.findViewById(R.id.savedCodes).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        Activity activity = fragmentManager.activity;
        int id = v.getId();
        // The saved codes screen needs no address; the other two get the field's text as typed.
        Intent intent = new Intent(activity, id == R.id.openWebsite ? WebViewActivity.class
                : id == R.id.viewSource ? ViewSourceActivity.class : ViewSavedSourceCodesActivity.class);
        if (id != R.id.savedCodes) {
            // The field is read at click time, and empty text is passed on as well.
            intent.putExtra("website_address", websiteAddress.getText().toString());
        }
        activity.startActivity(intent);
    }
}
