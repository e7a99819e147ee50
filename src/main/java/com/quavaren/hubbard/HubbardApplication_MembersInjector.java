package com.quavaren.hubbard;

import com.quavaren.hubbard.repository.UserRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import java.lang.String;
import javax.annotation.processing.Generated;
import javax.inject.Named;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HubbardApplication_MembersInjector implements MembersInjector<HubbardApplication> {
  private final Provider<String> userAgentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HubbardApplication_MembersInjector(Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.userAgentProvider = userAgentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<HubbardApplication> create(Provider<String> userAgentProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HubbardApplication_MembersInjector(userAgentProvider, okHttpClientProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(HubbardApplication instance) {
    injectUserAgent(instance, userAgentProvider.get());
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.quavaren.hubbard.HubbardApplication.userAgent")
  @Named("userAgent")
  public static void injectUserAgent(HubbardApplication instance, String userAgent) {
    instance.userAgent = userAgent;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.HubbardApplication.okHttpClient")
  @Named("baseOkHttpClient")
  public static void injectOkHttpClient(HubbardApplication instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  @InjectedFieldSignature("com.quavaren.hubbard.HubbardApplication.userRepository")
  public static void injectUserRepository(HubbardApplication instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
