package cn.quavatix.wgyapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.quavatix.wgyapp.R;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Camera barcode scanner, started for a result. The optional "BarcodeFormat" extra narrows what
 * is decoded: "ONE" for one-dimensional (product) barcodes, "TWO" for two-dimensional codes; any
 * other value or none decodes every format. The first code read is returned with RESULT_OK, its
 * text in the "SCAN_RESULT" extra; back returns RESULT_CANCELED.
 */
public class EasyCaptureActivity extends AppCompatActivity {

    public static final String BARCODE_FORMAT = "BarcodeFormat";

    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxing_capture);
        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        barcodeScannerView.setStatusText("将条码放入框内，即可自动扫描");

        Intent intent = getIntent();
        String format = intent.getStringExtra(BARCODE_FORMAT);
        if ("ONE".equals(format)) {
            intent.putExtra(Intents.Scan.MODE, Intents.Scan.ONE_D_MODE);
        } else if ("TWO".equals(format)) {
            intent.putExtra(Intents.Scan.FORMATS, "QR_CODE,DATA_MATRIX,PDF_417,AZTEC");
        }
        // The capture manager reads the mode from the intent, decodes once and finishes this
        // screen with the text under "SCAN_RESULT".
        capture = new CaptureManager(this, barcodeScannerView);
        capture.initializeFromIntent(intent, savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
