/*
 * Serves as the entry screen: it calls the interstitial_ad and banner_ad setup methods, then
 * offers buttons to open the remote, the store listing or a privacy page, or to quit. The remote
 * path goes on only when a consumer IR emitter is present, and the launch of ACActivity is handed
 * to interstitial_ad through its mIntent field. Back presses go through backPressedTime and
 * backToast, so leaving takes two presses.
 */
package com.telvatia.lgacremote

import android.content.Intent
import android.hardware.ConsumerIrManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import kotlin.system.exitProcess

class StartActivity : AppCompatActivity() {
    private var backPressedTime:Long = 0
    lateinit var backToast: Toast
    private var TAG = "StartActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        // The IR service is fetched once here and captured by the remote button's listener, so
        // every check runs against this one reference.
        val mCIR = getSystemService(CONSUMER_IR_SERVICE) as ConsumerIrManager?
        interstitial_ad.inisialize_is(this)
        banner_ad.banner_is(this)
        findViewById<Button>(R.id.RemoteBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(mCIR == null || !mCIR.hasIrEmitter()){
                    Toast.makeText(applicationContext,"IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
                }else if(mCIR.hasIrEmitter()){
                    Toast.makeText(applicationContext,"You Need To Be Connected To Use This App", Toast.LENGTH_LONG).show()
                    // mIntent is assigned before interstitial_is is called, so that call has the
                    // ACActivity intent available; this listener does not start ACActivity itself.
                    interstitial_ad.mIntent = Intent(this@StartActivity, ACActivity::class.java)
                    interstitial_ad.interstitial_is(this@StartActivity)
                }
            }
        })
        findViewById<Button>(R.id.RateUsBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.telvatia.lgacremote"))
                startActivity(intent)
            }
        })
        findViewById<Button>(R.id.ExitBtn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // exitProcess(0) ends the whole process right after finish, so no other activity
                // of the app stays alive.
                this@StartActivity.finish()
                exitProcess(0)
            }

        })
        findViewById<Button>(R.id.PrivacyBtn).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.example/view/acremote-privacy"))
                startActivity(intent)
            }
        })

    }
    /**
     * The first press stores the time and shows backToast. Because backPressedTime changes only
     * after that branch, backToast is always assigned before the cancel branch can reach it. For
     * example, presses at 10000 and 11500 ms leave the activity, since 12000 is greater than
     * 11500.
     */
    override fun onBackPressed(){
        // A second press within two seconds leaves the activity
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            backToast.cancel()
            super.onBackPressed()
            return
        } else {
            backToast=  Toast.makeText(this, "Press back again to leave the app.",
                Toast.LENGTH_LONG)
            backToast.show()
        }

        backPressedTime = System.currentTimeMillis()

    }
}
