package d.b.c;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the obfuscated AppCompatActivity (d.b.c.j) that most screens extend. */
public class j_2 extends AppCompatActivity {
}
