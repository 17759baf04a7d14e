create table T_PUR_SCORE (fid bigint primary key, fbillno varchar(50), fname varchar(100), fbizbilltypeid bigint,
    fperiod bigint, fsupplierid bigint, fbizbillno varchar(50), fbilldate timestamp, fplandate timestamp,
    ffinishdate timestamp, fbizstatus varchar(10), fevatypeid bigint, forgid bigint, fcategoryid bigint,
    fmaterialid bigint, fschemeid bigint, fgradeid bigint);
create table t_pur_scoreentry (fentryid bigint primary key, fid bigint, findexid bigint, fveto varchar(10),
    fweight decimal(19, 6));
create table t_pur_scoredetail (fentryid bigint, faccordance varchar(255), fvalue decimal(19, 6),
    fscore decimal(19, 6), fscorerscore decimal(19, 6), fveto varchar(10), fnote varchar(255), fscorerid bigint,
    fweight decimal(19, 6), fscored char(1));
create view srm_score as select fid as id, * from T_PUR_SCORE;
