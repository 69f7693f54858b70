/*
 * Gathers unrelated static helpers behind a singleton Provider whose get returns a build from
 * Registry. They cover a ViewModel's cached coroutine scope, delivering an observer's result to a
 * continuation, and colour and interpolation arithmetic. They also handle little-endian 32-bit
 * reads and writes used by a Poly1305 tag computation, hex encoding, and starting a session behind
 * a returned Future. The remaining helpers wrap executors and combine tasks.
 */
package gl;

import android.content.Context;

import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.ViewModel;

import ea.Task;
import ea.CompositeTask;
import ea.DirectExecutor;
import ea.ExecutorHook;
import ea.FailureListener;
import ea.HookedExecutor;
import ea.Request;
import ea.ResultFuture;
import ea.Session;
import ea.SessionHolder;
import ea.SuccessListener;

import threadcontext.DispatchedContinuation;
import threadcontext.MainDispatcherHolder;
import threadcontext.ThreadContext;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import ma.Registry;

import sa.ConfigHolder;
import sa.ConfigHolders;
import sa.Provider;

import y8.AppState;

import zl.CoroutineDispatchers2;
import zl.CoroutineScope;
import zl.FileFilter3;
import zl.JobImpl;
import zl.RecentObserver;
import zl.ScopeCoroutine;

import a8.Converters;

import fm.DefaultDispatcher;

import pl.Intrinsics;

public final class AdLoadState implements Provider {
    public static boolean initialized;
    public static String[] tags;
    public static final AdLoadState INSTANCE = new AdLoadState();

    /**
     * Reuses the scope cached in the ViewModel's tag map, read under the map's own lock. When none
     * is stored, a scope is built from a new Job plus the immediate main dispatcher.
     * setTagIfAbsent keeps any value already stored, so racing callers end with the same scope.
     */
    public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        HashMap bagOfTags = viewModel.mBagOfTags;
        Object tag;
        if (bagOfTags == null) {
            tag = null;
        } else {
            synchronized (bagOfTags) {
                tag = viewModel.mBagOfTags.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        CoroutineScope coroutineScope = (CoroutineScope) tag;
        if (coroutineScope != null) {
            return coroutineScope;
        }
        JobImpl job = new JobImpl(null);
        DefaultDispatcher defaultDispatcher = CoroutineDispatchers2.DEFAULT;
        CoroutineScopeHolder context = CoroutineScopeHolder.Element.Helpers.plus(job, MainDispatcherHolder.dispatcher.getImmediate());
        return viewModel.setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new CloseableCoroutineScope(context));
    }

    /**
     * The observer's state is taken once, and a stored exception becomes a failure result. With
     * undispatched false, the continuation is resumed directly. Otherwise it must be a
     * DispatchedContinuation, whose thread context is installed around the inner resume and
     * restored in finally, unless an entered scope completion reports it is not transparent.
     */
    public static final <T> void dispatchResult(RecentObserver<? super T> recentObserver, Continuation<? super T> continuation, boolean undispatched) {
        Object takeState = recentObserver.takeState();
        Throwable exception = recentObserver.exceptionOf(takeState);
        Object result = exception != null ? Converters.toFailure(exception) : recentObserver.resultOf(takeState);
        if (!undispatched) {
            continuation.resumeWith(result);
            return;
        }
        DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
        Continuation<T> delegate = dispatchedContinuation.continuation;
        Object obj = dispatchedContinuation.state;
        CoroutineScopeHolder context = delegate.getContext();
        Object updateThreadContext = ThreadContext.updateThreadContext(context, obj);
        FileFilter3<?> completion = updateThreadContext != ThreadContext.NO_THREAD_ELEMENTS ? ScopeCoroutine.enterScope(delegate, context, updateThreadContext) : null;
        try {
            dispatchedContinuation.continuation.resumeWith(result);
        } finally {
            if (completion == null || completion.isTransparent()) {
                ThreadContext.restoreThreadContext(context, updateThreadContext);
            }
        }
    }

    @Override
    public Object get() {
        ConfigHolder<Object> configHolder = ConfigHolders.DEFAULT;
        return Registry.INSTANCE.load().build();
    }

    /**
     * Rounds an opacity fraction to 0..255, so 0.5f gives 128; values outside 0..1 are not
     * clamped.
     */
    public static final int toAlpha(float value) {
        return Math.round(value * 255.0f);
    }

    public static final float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static final String formatColor(int color, boolean withAlpha) {
        int mask;
        // With alpha, the mask -1 keeps all 32 bits; otherwise 16777215 (0xFFFFFF) drops the alpha
        // byte, so 0x80FF0000 prints as #80FF0000 or #FF0000.
        if (withAlpha) {
            mask = -1;
        } else {
            mask = 16777215;
        }
        return String.format(withAlpha ? "#%08X" : "#%06X", Integer.valueOf(color & mask)).toUpperCase();
    }

    public static final boolean isOneOrTwo(int i) {
        return i == 1 || i == 2;
    }

    /**
     * A fraction of 0 gives start and 1 gives end; lerp(10, 20, 0.25) is 5 + 7.5 = 12.5.
     */
    public static final float lerp(float start, float end, float fraction) {
        return (end * fraction) + (start * (1.0f - fraction));
    }

    /**
     * Moves 0..6 up by one to 1..7; every other input, negatives included, yields 0.
     */
    public static final int toOneBased(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Reads four bytes from offset, least significant first, and needs offset + 3 inside the
     * array. The int can turn negative when the top byte is 0x80 or more, so the final mask keeps
     * it unsigned: bytes 01 00 00 80 give 2147483649.
     */
    public static final long readUnsignedIntLE(byte[] bytes, int offset) {
        int lowBytes = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        return ((bytes[offset + 3] & 0xff) << 24 | lowBytes) & 0xffffffffL;
    }

    /**
     * Stores the low 32 bits of value, least significant byte first, at offset through offset + 3;
     * higher bits are discarded.
     */
    public static final void writeUnsignedIntLE(byte[] bytes, long value, int offset) {
        for (int index = 0; index < 4; index++) {
            bytes[offset + index] = (byte) ((int) (value & 255));
            value >>= 8;
        }
    }

    /**
     * Only the first task is null-checked here; both go into the composite in argument order.
     */
    public static final Task combine(Task task, Task task2) {
        Objects.requireNonNull(task);
        return new CompositeTask(Arrays.asList(task, task2));
    }

    /**
     * Emits two lowercase hex digits per byte, high nibble first; masking with 255 maps negative
     * bytes into 0..255, so {0x0F, (byte) 0xA0} gives 0fa0.
     */
    public static final String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length + bytes.length);
        for (byte b : bytes) {
            int i = b & 255;
            sb.append("0123456789abcdef".charAt(i >> 4));
            sb.append("0123456789abcdef".charAt(i & 15));
        }
        return sb.toString();
    }

    /**
     * Both listeners share the holder and the returned future. The session is created and started
     * while holder.lock is held, and the future is returned without waiting on the session.
     */
    public static final Future load(Context context, Request req) {
        SessionHolder holder = new SessionHolder(context);
        ResultFuture resultFuture = new ResultFuture(holder);
        SuccessListener successListener = new SuccessListener(holder, req, resultFuture);
        FailureListener failureListener = new FailureListener(holder, resultFuture);
        synchronized (holder.lock) {
            holder.session = new Session(context, AppState.instance.looperProvider.getLooper(), successListener, failureListener);
            holder.session.start();
        }
        return resultFuture;
    }

    // Poly1305 authenticator of the message under a 32-byte one-time key.
    public static final byte[] computeTag(final byte[] key, final byte[] message) {
        // r is split into five 26-bit limbs: byte offsets 0, 3, 6, 9, 12 shifted by 0, 2, 4, 6, 8
        // start at bits 0, 26, 52, 78 and 104, and the second masks apply the Poly1305 clamp. The
        // key must hold at least 32 bytes.
        long r0 = readUnsignedIntLE(key, 0) >> 0 & 0x3FFFFFFL;
        long r1 = readUnsignedIntLE(key, 3) >> 2 & 0x3FFFFFFL & 0x3FFFF03L;
        long r2 = readUnsignedIntLE(key, 6) >> 4 & 0x3FFFFFFL & 0x3FFC0FFL;
        long r3 = readUnsignedIntLE(key, 9) >> 6 & 0x3FFFFFFL & 0x3F03FFFL;
        long r4 = readUnsignedIntLE(key, 12) >> 8 & 0x3FFFFFFL & 0xFFFFFL;
        // Work is modulo p = 2^130 - 5, where 2^130 equals 5, so products spilling past the top
        // limb fold back through these r*5 values.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        byte[] block = new byte[17];
        long h1 = 0L;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        long h0 = 0L;
        int offset = 0;
        // An empty message skips the loop and leaves h at zero, so the tag equals key bytes
        // 16..31.
        while (true) {
            int length = message.length;
            if (offset >= length) {
                break;
            }
            int min = Math.min(16, length - offset);
            System.arraycopy(message, offset, block, 0, min);
            // A 1 byte follows each chunk's data: a full chunk sets block[16], adding 2^128, while
            // a 5-byte tail puts it at block[5] and zeroes bytes 6..16.
            block[min] = 1;
            if (min != 16) {
                min++;
                Arrays.fill(block, min, 17, (byte) 0);
            }
            long t0 = h0 + (readUnsignedIntLE(block, 0) >> 0 & 0x3FFFFFFL);
            long t1 = h1 + (readUnsignedIntLE(block, 3) >> 2 & 0x3FFFFFFL);
            long t2 = h2 + (readUnsignedIntLE(block, 6) >> 4 & 0x3FFFFFFL);
            long t3 = h3 + (readUnsignedIntLE(block, 9) >> 6 & 0x3FFFFFFL);
            long t4 = h4 + (readUnsignedIntLE(block, 12) >> 8 & 0x3FFFFFFL | block[16] << 24);
            long d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)));
            long d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 >> 26);
            long d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 >> 26);
            long d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 >> 26);
            long d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 >> 26);
            // The carry out of the top limb is worth 2^130, so it re-enters limb 0 multiplied by
            // 5.
            long carry = (d4 >> 26) * 5L + (d0 & 0x3FFFFFFL);
            h0 = carry & 0x3FFFFFFL;
            offset += 16;
            h4 = d4 & 0x3FFFFFFL;
            h3 = d3 & 0x3FFFFFFL;
            h2 = d2 & 0x3FFFFFFL;
            h1 = (d1 & 0x3FFFFFFL) + (carry >> 26);
        }
        long carry2 = h2 + (h1 >> 26);
        long fh2 = carry2 & 0x3FFFFFFL;
        long carry3 = h3 + (carry2 >> 26);
        long fh3 = carry3 & 0x3FFFFFFL;
        long carry4 = h4 + (carry3 >> 26);
        long fh4 = carry4 & 0x3FFFFFFL;
        long carry0 = (carry4 >> 26) * 5L + h0;
        long fh0 = carry0 & 0x3FFFFFFL;
        long fh1 = (h1 & 0x3FFFFFFL) + (carry0 >> 26);
        // g = h + 5 - 2^130, built limb by limb; -67108864 is -2^26 in the top limb, that is 2^130
        // overall, and g is non-negative exactly when h >= p.
        long g0 = fh0 + 5L;
        long g1 = (g0 >> 26) + fh1;
        long g2 = fh2 + (g1 >> 26);
        long g3 = fh3 + (g2 >> 26);
        long g4 = fh4 + (g3 >> 26) + -67108864L;
        // useH is all ones when g is negative, which keeps h, and zero otherwise, which keeps g;
        // the masks replace a branch.
        long useH = g4 >> 63;
        long useG = ~useH;
        long out1 = g1 & 0x3FFFFFFL & useG | fh1 & useH;
        long out2 = fh2 & useH | g2 & 0x3FFFFFFL & useG;
        long out3 = fh3 & useH | g3 & 0x3FFFFFFL & useG;
        // Limbs are repacked into 32-bit words, and key bytes 16..31 are added as one 128-bit
        // number, with each word's overflow carried on via >> 32; the last carry falls off in the
        // final mask.
        long word0 = readUnsignedIntLE(key, 16) + ((fh0 & useH | g0 & 0x3FFFFFFL & useG | out1 << 26) & 0xFFFFFFFFL);
        long word1 = readUnsignedIntLE(key, 20) + ((out1 >> 6 | out2 << 20) & 0xFFFFFFFFL) + (word0 >> 32);
        long word2 = readUnsignedIntLE(key, 24) + ((out2 >> 12 | out3 << 14) & 0xFFFFFFFFL) + (word1 >> 32);
        long pad3 = readUnsignedIntLE(key, 28);
        byte[] tag = new byte[16];
        writeUnsignedIntLE(tag, word0 & 0xFFFFFFFFL, 0);
        writeUnsignedIntLE(tag, word1 & 0xFFFFFFFFL, 4);
        writeUnsignedIntLE(tag, word2 & 0xFFFFFFFFL, 8);
        writeUnsignedIntLE(tag, ((out3 >> 18 | (fh4 & useH | g4 & useG) << 8) & 0xFFFFFFFFL) + pad3 + (word2 >> 32) & 0xFFFFFFFFL, 12);
        return tag;
    }

    /**
     * The direct executor comes back unwrapped; any other executor is wrapped with the hook.
     */
    public static Executor wrapExecutor(Executor executor, ExecutorHook hook) {
        Objects.requireNonNull(executor);
        if (executor == DirectExecutor.INSTANCE) {
            return executor;
        }
        return new HookedExecutor(executor, hook);
    }
}
