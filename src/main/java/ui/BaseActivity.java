package ui;

import androidx.fragment.app.FragmentActivity;

/** Base of the TV home: a FragmentActivity, so the home can swap its content pane. */
public class BaseActivity extends FragmentActivity {
}
