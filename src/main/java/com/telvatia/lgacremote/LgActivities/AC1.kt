/*
 * Drives one air conditioner remote screen, where each button transmits a fixed infrared pattern
 * from Commands1 through the device's consumer IR emitter. Most buttons send their pattern at
 * once, but the temperature is picked in two steps. The up and down buttons only move a local
 * counter and update TemperView, and the confirm button then sends the pattern for that value. The
 * counter is a local variable captured by the listeners, so they share it for the life of this
 * view tree, and it goes back to 19 whenever onCreate runs again. Every transmission goes through
 * sendCommand, which checks for an emitter on each call.
 */
package com.telvatia.lgacremote.LgActivities

import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.telvatia.lgacremote.LgCommands.Commands1
import com.telvatia.lgacremote.R

class AC1 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ac1)

        // Starts at 19 and is kept between 16 and 30 by the up and down handlers, which is the
        // same range the confirm handler has patterns for.
        var temper:Int = 19

        findViewById<Button>(R.id.ac1btnon).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands1.ac1btnon)
            }
        })
        findViewById<Button>(R.id.ac1btnoff).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands1.ac1btnoff)
            }
        })
        findViewById<Button>(R.id.ac1btnfanauto).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands1.ac1btnfanauto)
            }
        })
        findViewById<Button>(R.id.ac1btnfanlow).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands1.ac1btnfanlow)
            }
        })
        findViewById<Button>(R.id.ac1btnfanmed).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands1.ac1btnfanmed)
            }
        })
        findViewById<Button>(R.id.ac1btnfanhigh).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands1.ac1btnfanhigh)
            }
        })
        findViewById<Button>(R.id.ac1btnmode).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands1.ac1btnmode)
            }
        })
        // Changes no device state and sends nothing. A tap at 30 is ignored, so from 19 eleven
        // taps reach 30 and a twelfth does nothing.
        findViewById<Button>(R.id.ac1btntup).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                if(temper<30){
                    temper++
                    findViewById<TextView>(R.id.TemperView).text = temper.toString()
                }
            }
        })
        findViewById<Button>(R.id.ac1btntdown).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                if(temper>16){
                    temper--
                    findViewById<TextView>(R.id.TemperView).text = temper.toString()
                }
            }
        })
        // Maps the counter to one of fifteen patterns; for example, two taps up from 19 give 21,
        // and confirm then sends ac1btnt21. A value outside 16 to 30 would match no branch and
        // send nothing, and the clamping above keeps that from happening.
        findViewById<Button>(R.id.ac1btnconfirm).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                if(temper == 16){
                    sendCommand(Commands1.ac1btnt16)
                }else if(temper == 17){
                    sendCommand(Commands1.ac1btnt17)
                }else if(temper == 18){
                    sendCommand(Commands1.ac1btnt18)
                }else if(temper == 19){
                    sendCommand(Commands1.ac1btnt19)
                }else if(temper == 20){
                    sendCommand(Commands1.ac1btnt20)
                }else if(temper == 21){
                    sendCommand(Commands1.ac1btnt21)
                }else if(temper == 22){
                    sendCommand(Commands1.ac1btnt22)
                }else if(temper == 23){
                    sendCommand(Commands1.ac1btnt23)
                }else if(temper == 24){
                    sendCommand(Commands1.ac1btnt24)
                }else if(temper == 25){
                    sendCommand(Commands1.ac1btnt25)
                }else if(temper == 26){
                    sendCommand(Commands1.ac1btnt26)
                }else if(temper == 27){
                    sendCommand(Commands1.ac1btnt27)
                }else if(temper == 28){
                    sendCommand(Commands1.ac1btnt28)
                }else if(temper == 29){
                    sendCommand(Commands1.ac1btnt29)
                }else if(temper == 30){
                    sendCommand(Commands1.ac1btnt30)
                }
            }
        })
        findViewById<Button>(R.id.ac1btnswing1).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands1.ac1btnswing1)
            }
        })
        findViewById<Button>(R.id.ac1btnsleep).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands1.ac1btnsleep)
            }
        })
        findViewById<Button>(R.id.ac1btnswing2).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                sendCommand(Commands1.ac1btnswing2)
            }
        })
    }

    /**
     * Looks up the ConsumerIrManager anew on each call. If the service is absent or the hardware
     * reports no emitter, it shows a long toast and sends nothing. Otherwise transmit reads the
     * pattern as alternating on and off durations in microseconds and sends it on a 38000 Hz
     * carrier.
     */
    private fun sendCommand(pattern: IntArray) {
        val mCIR = applicationContext.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager?
        if (mCIR == null || !mCIR.hasIrEmitter()) {
            Toast.makeText(applicationContext, "IR Emitter Not Found in Your Device", Toast.LENGTH_LONG).show()
            return
        }
        val frequency = 38000
        mCIR.transmit(frequency, pattern)
    }
}
