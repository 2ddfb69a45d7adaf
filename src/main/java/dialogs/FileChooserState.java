package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A file dialog's state: the folder's entries in its list view (".." first, then folders and files
 * by name, through fileFilter when one is set). A folder row opens that folder; a file row goes to
 * the listener and closes the dialog.
 */
public class FileChooserState {
    /** Told the chosen file. */
    public interface FileSelectedListener {
        void fileSelected(File file);
    }

    public FileFilter fileFilter;
    public Activity activity;
    public Object dialog;
    public Object listView;
    public Object listener;
    public final ArrayList<File> files = new ArrayList<>();

    public void loadDirectory(File directory) {
        files.clear();
        ArrayList<String> names = new ArrayList<>();
        if (directory.getParentFile() != null) {
            files.add(directory.getParentFile());
            names.add("..");
        }
        File[] children = directory.listFiles(fileFilter);
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                files.add(child);
                names.add(child.isDirectory() ? child.getName() + "/" : child.getName());
            }
        }
        ((ListView) listView).setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
    }

    /** The row at that position was tapped. */
    public void choose(int position) {
        File file = files.get(position);
        if (file.isDirectory()) {
            loadDirectory(file);
        } else {
            ((FileSelectedListener) listener).fileSelected(file);
            ((Dialog) dialog).dismiss();
        }
    }
}
