// Stand-in: the shrunken name of androidx.appcompat.app.AppCompatActivity (served appcompat); n is registerForActivityResult with its arguments swapped.
package g;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

import d.d_2;

public class q_2 extends AppCompatActivity {
    public final d_2 n(ActivityResultCallback callback, ActivityResultContract contract) {
        return new d_2(registerForActivityResult(contract, callback));
    }
}
