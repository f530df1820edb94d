package app.auth;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens: lays the window out edge to edge. */
public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so every subclass that calls super gets edge-to-edge layout.
        EdgeToEdge.enableEdgeToEdge(this);
    }
}
