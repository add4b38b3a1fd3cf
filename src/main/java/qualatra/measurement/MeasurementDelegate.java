/*
 * Adapts a zzds object to the zzkn interface by forwarding every call to the wrapped delegate,
 * with arguments and results passed through unchanged. Overloaded methods are told apart only by
 * their parameter lists, and each goes to the delegate overload with the same signature. The five
 * no-argument getters are the exception, since they map to differently named delegate methods. The
 * wrapper keeps no state beyond the delegate, so any call order or threading rules are those of
 * zzds.
 */
package qualatra.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzds;
import com.google.android.gms.measurement.internal.zziu;
import com.google.android.gms.measurement.internal.zzix;
import com.google.android.gms.measurement.internal.zzkn;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzkn {
    /**
     * Set once in the constructor and read by every method; a null delegate would surface as a
     * NullPointerException on the first forwarded call.
     */
    public final zzds delegate;

    public MeasurementDelegate(zzds delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final Object zza(int i) {
        return this.delegate.zza(i);
    }

    @Override
    public final List<Bundle> zza(String str, String str2) {
        return this.delegate.zza(str, str2);
    }

    @Override
    public final Map<String, Object> zza(String str, String str2, boolean flag) {
        return this.delegate.zza(str, str2, flag);
    }

    @Override
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override
    public final void zza(zziu zziu) {
        this.delegate.zza(zziu);
    }

    @Override
    public final void zza(zzix zzix) {
        this.delegate.zza(zzix);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        this.delegate.zza(str, str2, bundle);
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle, long time) {
        this.delegate.zza(str, str2, bundle, time);
    }

    @Override
    public final void zzb(zzix zzix) {
        this.delegate.zzb(zzix);
    }

    @Override
    public final void zzb(String str) {
        this.delegate.zzb(str);
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle) {
        this.delegate.zzb(str, str2, bundle);
    }

    @Override
    public final void zzc(String str) {
        this.delegate.zzc(str);
    }

    /**
     * The names shift here: zzf calls the delegate's zza(), and zzg through zzj call zzf through
     * zzi, one letter back.
     */
    @Override
    public final long zzf() {
        return this.delegate.zza();
    }

    @Override
    public final String zzg() {
        return this.delegate.zzf();
    }

    @Override
    public final String zzh() {
        return this.delegate.zzg();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzh();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzi();
    }
}
