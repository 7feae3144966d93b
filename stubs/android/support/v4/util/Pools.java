// Stand-in for Pools, written for this app (Fresco uses SynchronizedPool).
package android.support.v4.util;
public final class Pools {
  public static class SynchronizedPool<T> {
    java.util.List<T> pool = new java.util.ArrayList<>();
    int maxPoolSize;
    public SynchronizedPool(int maxPoolSize) {
      this.maxPoolSize = maxPoolSize;
    }
    public synchronized T acquire() {
      return pool.isEmpty() ? null : pool.remove(pool.size() - 1);
    }
    /**
     * Unlike the library, an instance already in the pool is not refused with an exception.
     */
    public synchronized boolean release(T instance) {
      return pool.size() < maxPoolSize && pool.add(instance);
    }
  }
}
