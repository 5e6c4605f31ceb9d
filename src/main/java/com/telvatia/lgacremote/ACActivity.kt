/*
 * Acts as a menu screen: it inflates activity_ac and wires twenty buttons so that each one starts
 * a different activity from the LgActivities package. Buttons and target classes pair by number,
 * so btnac1 opens AC1 and btnac20 opens AC20. No data is passed along, because every Intent
 * carries only the target class, so each opened screen sets itself up from scratch. The screen
 * keeps no state of its own, and control leaves it only through these launches or the system back
 * action.
 */
package com.telvatia.lgacremote

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgacremote.LgActivities.AC1
import com.telvatia.lgacremote.LgActivities.AC10
import com.telvatia.lgacremote.LgActivities.AC11
import com.telvatia.lgacremote.LgActivities.AC12
import com.telvatia.lgacremote.LgActivities.AC13
import com.telvatia.lgacremote.LgActivities.AC14
import com.telvatia.lgacremote.LgActivities.AC15
import com.telvatia.lgacremote.LgActivities.AC16
import com.telvatia.lgacremote.LgActivities.AC17
import com.telvatia.lgacremote.LgActivities.AC18
import com.telvatia.lgacremote.LgActivities.AC19
import com.telvatia.lgacremote.LgActivities.AC2
import com.telvatia.lgacremote.LgActivities.AC20
import com.telvatia.lgacremote.LgActivities.AC3
import com.telvatia.lgacremote.LgActivities.AC4
import com.telvatia.lgacremote.LgActivities.AC5
import com.telvatia.lgacremote.LgActivities.AC6
import com.telvatia.lgacremote.LgActivities.AC7
import com.telvatia.lgacremote.LgActivities.AC8
import com.telvatia.lgacremote.LgActivities.AC9

class ACActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView must run before the lookups below, because findViewById searches the view
        // tree it builds. If activity_ac lacks one of the btnacN ids, findViewById returns null
        // and the setOnClickListener call on it throws a NullPointerException while onCreate runs.
        setContentView(R.layout.activity_ac)
        // Each listener builds a fresh explicit Intent on click and starts the target on top of
        // this activity, which stays on the back stack, so leaving a remote screen returns to this
        // list.
        findViewById<Button>(R.id.btnac1).setOnClickListener { startActivity(Intent(this, AC1::class.java)) }
        findViewById<Button>(R.id.btnac2).setOnClickListener { startActivity(Intent(this, AC2::class.java)) }
        findViewById<Button>(R.id.btnac3).setOnClickListener { startActivity(Intent(this, AC3::class.java)) }
        findViewById<Button>(R.id.btnac4).setOnClickListener { startActivity(Intent(this, AC4::class.java)) }
        findViewById<Button>(R.id.btnac5).setOnClickListener { startActivity(Intent(this, AC5::class.java)) }
        findViewById<Button>(R.id.btnac6).setOnClickListener { startActivity(Intent(this, AC6::class.java)) }
        findViewById<Button>(R.id.btnac7).setOnClickListener { startActivity(Intent(this, AC7::class.java)) }
        findViewById<Button>(R.id.btnac8).setOnClickListener { startActivity(Intent(this, AC8::class.java)) }
        findViewById<Button>(R.id.btnac9).setOnClickListener { startActivity(Intent(this, AC9::class.java)) }
        findViewById<Button>(R.id.btnac10).setOnClickListener { startActivity(Intent(this, AC10::class.java)) }
        findViewById<Button>(R.id.btnac11).setOnClickListener { startActivity(Intent(this, AC11::class.java)) }
        findViewById<Button>(R.id.btnac12).setOnClickListener { startActivity(Intent(this, AC12::class.java)) }
        findViewById<Button>(R.id.btnac13).setOnClickListener { startActivity(Intent(this, AC13::class.java)) }
        findViewById<Button>(R.id.btnac14).setOnClickListener { startActivity(Intent(this, AC14::class.java)) }
        findViewById<Button>(R.id.btnac15).setOnClickListener { startActivity(Intent(this, AC15::class.java)) }
        findViewById<Button>(R.id.btnac16).setOnClickListener { startActivity(Intent(this, AC16::class.java)) }
        findViewById<Button>(R.id.btnac17).setOnClickListener { startActivity(Intent(this, AC17::class.java)) }
        findViewById<Button>(R.id.btnac18).setOnClickListener { startActivity(Intent(this, AC18::class.java)) }
        findViewById<Button>(R.id.btnac19).setOnClickListener { startActivity(Intent(this, AC19::class.java)) }
        // Adding a screen takes three matching changes: a new id in activity_ac, a new class in
        // LgActivities with its manifest entry, and one more line here with the same number.
        findViewById<Button>(R.id.btnac20).setOnClickListener { startActivity(Intent(this, AC20::class.java)) }
    }
}
