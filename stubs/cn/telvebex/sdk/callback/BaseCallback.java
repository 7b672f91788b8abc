// Stand-in for the billing SDK's callback base class.
package cn.telvebex.sdk.callback;

public abstract class BaseCallback
{
}
