/*
 * Shows the frag_notfound layout and turns its seecatalog button into a link that starts the
 * Br_Others activity; the fragment keeps no other state.
 */
package app.remote.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import in.dorriza.www.denremotecontrol.Br_Others;

public class NotFoundFragment extends Fragment {


    public NotFoundFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to the container itself; the container is passed only to supply layout parameters.
        View rootView = inflater.inflate(in.dorriza.www.denremotecontrol.R.layout.frag_notfound, container, false);
        Button btnTag = rootView.findViewById(in.dorriza.www.denremotecontrol.R.id.seecatalog);
        btnTag.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view)
            {
                Intent intent = new Intent(getContext(), Br_Others.class);
                startActivity(intent);
            }
        });
        return rootView;
    }
}
