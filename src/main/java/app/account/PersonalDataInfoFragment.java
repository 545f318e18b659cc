package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.parse.Extra;

import io.ralbetia.padamvx.R;

import java.util.HashMap;

import ui.navigation.BaseFragment;

/**
 * How the customer's personal data is used: the title and subtitle handed to this section in its
 * arguments' "extra-hashmap" (Extra.EXTRA_FIELD, Extra.EXTRA_SUB_TITLE, from My data), over the
 * text that tells it.
 */
public final class PersonalDataInfoFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_data_info, container, false);
        HashMap extras = getArguments() != null ? (HashMap) getArguments().getSerializable("extra-hashmap") : null;
        if (extras != null) {
            ((TextView) view.findViewById(R.id.tv_personal_data_title)).setText((String) extras.get(Extra.EXTRA_FIELD));
            ((TextView) view.findViewById(R.id.tv_personal_data_subtitle)).setText((String) extras.get(Extra.EXTRA_SUB_TITLE));
        }
        return view;
    }
}
