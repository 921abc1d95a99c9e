package task.scheduling;

/**
 * Keyed是一个能被键值标识的对象
 */
public interface Keyed {
    /**
     * 获取对象的键值
     */
    String getKey();
}
